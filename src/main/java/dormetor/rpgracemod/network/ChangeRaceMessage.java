/*
 * Carries a player's full race state (base race id, ascended form id, ascended flag, skin flag)
 * between client and server, with the player named by UUID. A client asks for a change with it.
 * ServerHandler runs on the main server thread and checks that the sender is that player and that
 * the change is either an ascend toggle or a Tome use. If so, it writes the capability, applies
 * the race's properties and calls RaceRegistry.changeRaceServerToClient. ClientHandler writes the
 * same fields into the named player's capability in the client world without any checks.
 */
package dormetor.rpgracemod.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import dormetor.rpgracemod.item.ItemRegistry;
import dormetor.rpgracemod.race.BaseRace;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager.PlayerRaceCapability;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ChangeRaceMessage implements IMessage {

	int baseRaceId;
	int ascRaceId;
	boolean isAsc;
	boolean useSkin;
	UUID player;

	public ChangeRaceMessage() {
		baseRaceId = -1;
		ascRaceId = -1;
		isAsc = false;
		useSkin = false;
		player = null;
	}

	public ChangeRaceMessage(int newBaseId, int newAscId, boolean isAscI, boolean useSkinI, UUID newPlayer) {
		ascRaceId = newAscId;
		baseRaceId = newBaseId;
		isAsc = isAscI;
		useSkin = useSkinI;
		player = newPlayer;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// 9999 stands for -1 on the wire, so a real id of 9999 would also come back as -1.
		baseRaceId = ByteBufUtils.readVarInt(buf, 4);
		if(baseRaceId == 9999)
			baseRaceId = -1;
		ascRaceId = ByteBufUtils.readVarInt(buf, 4);
		if(ascRaceId == 9999)
			ascRaceId = -1;
		isAsc = ByteBufUtils.readVarShort(buf) == 1;
		useSkin = ByteBufUtils.readVarShort(buf) == 1;
		player = UUID.fromString(ByteBufUtils.readUTF8String(buf));
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// A negative int needs five varint bytes, more than the limit of 4 passed below, so -1 is
		// swapped for 9999; the swap is written back into this message's own fields.
		if(baseRaceId == -1)
			baseRaceId = 9999;
		if(ascRaceId == -1)
			ascRaceId = 9999;
		ByteBufUtils.writeVarInt(buf, baseRaceId, 4);
		ByteBufUtils.writeVarInt(buf, ascRaceId, 4);
		ByteBufUtils.writeVarShort(buf, isAsc ? 1 : 0);
		ByteBufUtils.writeVarShort(buf, useSkin? 1 : 0);
		ByteBufUtils.writeUTF8String(buf, player.toString());
	}

	public static class ClientHandler implements IMessageHandler<ChangeRaceMessage, IMessage> {

		@Override
		public IMessage onMessage(final ChangeRaceMessage message, MessageContext ctx) {
			// Network handlers run off the main thread, so the update is scheduled on the client's
			// main thread and the handler returns no reply.
			IThreadListener mainThread = Minecraft.func_71410_x();
			mainThread.func_152344_a(new Runnable() {

				@Override
				public void run() {
					EntityPlayer player = Minecraft.func_71410_x().field_71441_e.func_152378_a(message.player);
					if(player == null) {
						System.out.println("Error changing race");
						return;
					}
					PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
					prc.setBaseRaceId(message.baseRaceId);
					prc.setAscRaceId(message.ascRaceId);
					prc.setAscended(message.isAsc);
					prc.setUsesSkin(message.useSkin);
					// The ascended flag picks the registry the id is looked up in: form ids go to
					// getAscendedRace, base ids to getRace.
					BaseRace race = message.isAsc ? RaceRegistry.getAscendedRace(message.ascRaceId) : RaceRegistry.getRace(message.baseRaceId);
					RaceRegistry.setPlayerProperties(player, race);
				}
			});
			return null;
		}

	}

	public static class ServerHandler implements IMessageHandler<ChangeRaceMessage, IMessage> {

		@Override
		public IMessage onMessage(final ChangeRaceMessage message, MessageContext ctx) {
			// The sender is captured so the scheduled task can compare it with the player the
			// message names.
			final EntityPlayer sender = ctx.getServerHandler().field_147369_b;
			IThreadListener mainThread = FMLCommonHandler.instance().getMinecraftServerInstance();
			mainThread.func_152344_a(new Runnable() {

				@Override
				public void run() {
					EntityPlayer player = (EntityPlayer) FMLCommonHandler.instance().getMinecraftServerInstance().func_175576_a(message.player);
					// The UUID must name the sending player, so a client cannot change another
					// player's race.
					if(player == null || player != sender) {
						System.out.println("Error changing race");
						return;
					}
					PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
					// With no Tome in hand only the ascend key's toggle goes through. The Tome of Races
					// gives a base race, the Ascended Tome a form the player unlocked (any, in creative).
					boolean toggle = message.baseRaceId == prc.getBaseRaceId() && message.ascRaceId == prc.getAscRaceId() && message.useSkin == prc.usesSkin() && message.isAsc != prc.isAscended();
					boolean tome = !message.isAsc && message.ascRaceId == prc.getAscRaceId() && holds(player, ItemRegistry.raceChanger);
					// Both Tome cases require isAsc false, so a Tome use always leaves the player
					// un-ascended and only the toggle can switch ascended on.
					boolean ascTome = !message.isAsc && message.baseRaceId == prc.getBaseRaceId() && holds(player, ItemRegistry.ascendedRaceChanger) && (prc.getAscForms().contains(message.ascRaceId) || player.func_184812_l_());
					if(!toggle && !tome && !ascTome) {
						System.out.println("Error changing race");
						return;
					}
					player.func_70606_j(player.func_110138_aP());
					prc.setBaseRaceId(message.baseRaceId);
					prc.setAscRaceId(message.ascRaceId);
					prc.setAscended(message.isAsc);
					prc.setUsesSkin(message.useSkin);
					BaseRace race = message.isAsc ? RaceRegistry.getAscendedRace(message.ascRaceId) : RaceRegistry.getRace(message.baseRaceId);
					RaceRegistry.setPlayerProperties(player, race);
					// Passes on the same values just stored, after the server's own state is
					// updated.
					RaceRegistry.changeRaceServerToClient(message.baseRaceId, message.ascRaceId, message.isAsc, message.useSkin, player);
				}
			});
			return null;
		}

		/** Whether the player has the item in either hand. */
		static boolean holds(EntityPlayer player, Item item) {
			for(EnumHand hand : EnumHand.values()) {
				ItemStack held = player.func_184586_b(hand);
				if(held != null && held.func_77973_b() == item)
					return true;
			}
			return false;
		}
	}
}
