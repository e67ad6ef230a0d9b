/*
 * Forge event subscribers that tie the race capability into the game. The capability is attached
 * to every player, pushed to the client on join, and carried across cloning. Each player tick
 * applies the current race's passive power, size and stats. Key presses run powers on the client
 * and forward them to the server. Other handlers conditionally block breaking, crafting and
 * pickup, and add the raceChanger item to four loot tables.
 */
package dormetor.rpgracemod.race;

import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.interaction.Keybindings;
import dormetor.rpgracemod.item.ItemRegistry;
import dormetor.rpgracemod.network.UpdateAscendedFormsMessage;
import dormetor.rpgracemod.network.UseAbilityMessage;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager.PlayerRaceCapability;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SuppressWarnings("unused")
public class RaceEventHandler {
	@SubscribeEvent
	public void attachCapabilityEntity(AttachCapabilitiesEvent.Entity e) {
		// Only players get the provider, keyed by PlayerRaceCapability.EXT_PROP_NAME. Every other
		// handler here reads RACE_CAP from players without a null check and relies on this.
		if (e.getEntity() instanceof EntityPlayer) {
			PlayerRaceCapabilityManager.addCapability(e);
			System.out.println("Adding race handler");
		}
	}


	@SubscribeEvent
	public void entityJoinWorld(EntityJoinWorldEvent e) {
		// EntityPlayerMP limits this to the server copy of a player, which pushes its saved race
		// to that client and broadcasts its unlocked forms to all clients.
		if (e.getEntity() instanceof EntityPlayerMP) {
			System.out.println("Joining world");
			EntityPlayerMP player = (EntityPlayerMP) e.getEntity();
			PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
			RaceRegistry.changeRaceServerToClient(prc.getBaseRaceId(), prc.getAscRaceId(), prc.isAscended(), prc.usesSkin(), player);
			RPGRaceMod.wrapper.sendToAll(new UpdateAscendedFormsMessage(prc.getAscForms(), player.func_110124_au()));
			// -1 is the default base id of PlayerRaceCapabilityDef, so this branch means no race
			// was ever chosen. One raceChanger is added only when the func_70431_c check on the
			// inventory returns false.
			if (prc.getBaseRaceId() == -1) {
				player.func_145747_a(new TextComponentString(TextFormatting.RED + "You must choose a race using the Tome of Races before continuing"));
				if (!player.field_71071_by.func_70431_c(new ItemStack(ItemRegistry.raceChanger))) {
					player.field_71071_by.func_70441_a(new ItemStack(ItemRegistry.raceChanger, 1));
				}
			}
		}
	}

	@SubscribeEvent
	public void playerClone(PlayerEvent.Clone e) {
		// This runs on respawn after death and on the return from the End. The race and the
		// unlocked forms are carried from the old player object to the new one.
		System.out.println("Cloning player");
		PlayerRaceCapability prc = e.getOriginal().getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
		// Forms are set directly on the new player's capability, while the ids, ascended flag and
		// skin choice go through changeRaceServerToClient for the new player.
		e.getEntityPlayer().getCapability(PlayerRaceCapabilityManager.RACE_CAP, null).setAscForms(prc.getAscForms());
		RaceRegistry.changeRaceServerToClient(prc.getBaseRaceId(), prc.getAscRaceId(), prc.isAscended(), prc.usesSkin(), e.getEntityPlayer());
	}

	@SubscribeEvent
	public void onBreakBlock(BlockEvent.BreakEvent e) {
		// Breaking is canceled whenever field_75099_e of the player's field_71075_bZ is false.
		if (!e.getPlayer().field_71075_bZ.field_75099_e) {
			e.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void onCraft(net.minecraftforge.fml.common.gameevent.PlayerEvent.ItemCraftedEvent e) {
		// The event can't be canceled: the crafted stack is emptied instead, and each ingredient
		// gets back the one that the grid uses after this event.
		if (!e.player.field_71075_bZ.field_75099_e && e.crafting.field_77994_a > 0) {
			e.crafting.field_77994_a = 0;
			for (int slot = 0; slot < e.craftMatrix.func_70302_i_(); slot++) {
				if (e.craftMatrix.func_70301_a(slot) != null) {
					e.craftMatrix.func_70301_a(slot).field_77994_a++;
				}
			}
		}
	}

	@SubscribeEvent
	public void onItemPickup(EntityItemPickupEvent e) {
		// Pickup goes ahead only while the player's captureDrops flag is set.
		if (!e.getEntityPlayer().captureDrops) {
			e.setCanceled(true);
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void keyInput(InputEvent e) {
		// Sneak selects the alt power. The ascended flag selects both the registry the client race
		// comes from and the id sent, so the server always gets the id that matches the flag.
		if (Keybindings.activeRacialPower.func_151468_f()) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
			// While the sneak key is held, the alt power is used instead of the main one.
			if (Minecraft.func_71410_x().field_71474_y.field_74311_E.func_151470_d()) {
				if (!prc.isAscended()) {
					((BaseRaceClient) RaceRegistry.getRace(prc.getBaseRaceId())).useAltActiveRacialPowerClient(player);
					// The 1 marks the alt power; the main power branches send 0.
					RPGRaceMod.wrapper.sendToServer(new UseAbilityMessage(prc.getBaseRaceId(), prc.isAscended(), 1, player.func_110124_au()));
				} else {
					((BaseRaceClient) RaceRegistry.getAscendedRace(prc.getAscRaceId())).useAltActiveRacialPowerClient(player);
					RPGRaceMod.wrapper.sendToServer(new UseAbilityMessage(prc.getAscRaceId(), prc.isAscended(), 1, player.func_110124_au()));
				}
			} else {
				if (!prc.isAscended()) {
					((BaseRaceClient) RaceRegistry.getRace(prc.getBaseRaceId())).useActiveRacialPowerClient(player);
					RPGRaceMod.wrapper.sendToServer(new UseAbilityMessage(prc.getBaseRaceId(), prc.isAscended(), 0, player.func_110124_au()));
				} else {
					((BaseRaceClient) RaceRegistry.getAscendedRace(prc.getAscRaceId())).useActiveRacialPowerClient(player);
					RPGRaceMod.wrapper.sendToServer(new UseAbilityMessage(prc.getAscRaceId(), prc.isAscended(), 0, player.func_110124_au()));
				}
			}
		}
		if (Keybindings.ascendForm.func_151468_f()) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
			// -1 means no ascended race is assigned, so the toggle is ignored. Otherwise the flag
			// flips locally first and the new state is then sent to the server.
			if (prc.getAscRaceId() != -1) {
				prc.setAscended(!prc.isAscended());
				RaceRegistry.changeRaceClientToServer(prc.getBaseRaceId(), prc.getAscRaceId(), prc.isAscended(), prc.usesSkin(), player);
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent e) {
		// Only the END phase runs, so this happens once per tick rather than twice. Size and stats
		// come from the same race the passive power used. For example, with isAscended true and
		// asc id 2, all three come from getAscendedRace(2).
		if (e.phase == TickEvent.Phase.END) {
			PlayerRaceCapability prc = e.player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
			BaseRace race = prc.isAscended() ? RaceRegistry.getAscendedRace(prc.getAscRaceId()) : RaceRegistry.getRace(prc.getBaseRaceId());
			race.usePassiveRacialPower(e.player);
			RaceRegistry.updateSize(e.player, race);
			RaceRegistry.updateStats(e.player, race);
		}
	}

	@SubscribeEvent
	public void loadLootTable(LootTableLoadEvent e) {
		// Each entry has quality 0 and no functions or conditions. The second table gets weight 3
		// and the others weight 1. A table without a pool named main is left untouched.
		if (e.getName().equals(LootTableList.field_186422_d)) {
			LootPool main = e.getTable().getPool("main");
			if (main != null) {
				main.addEntry(new LootEntryItem(ItemRegistry.raceChanger, 1, 0, new LootFunction[0], new LootCondition[0], "rpgracemod:raceChanger"));
			}
		}
		if (e.getName().equals(LootTableList.field_186426_h)) {
			LootPool main = e.getTable().getPool("main");
			if (main != null) {
				main.addEntry(new LootEntryItem(ItemRegistry.raceChanger, 3, 0, new LootFunction[0], new LootCondition[0], "rpgracemod:raceChanger"));
			}
		}
		if (e.getName().equals(LootTableList.field_186421_c)) {
			LootPool main = e.getTable().getPool("main");
			if (main != null) {
				main.addEntry(new LootEntryItem(ItemRegistry.raceChanger, 1, 0, new LootFunction[0], new LootCondition[0], "rpgracemod:raceChanger"));
			}
		}
		if (e.getName().equals(LootTableList.field_186430_l)) {
			LootPool main = e.getTable().getPool("main");
			if (main != null) {
				main.addEntry(new LootEntryItem(ItemRegistry.raceChanger, 1, 0, new LootFunction[0], new LootCondition[0], "rpgracemod:raceChanger"));
			}
		}
	}
}
