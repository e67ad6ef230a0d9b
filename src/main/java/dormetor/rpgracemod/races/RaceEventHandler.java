/*
 * Forge event subscriber linking races to gameplay. It attaches the race capability to players,
 * reapplies the saved race when a server player joins a world, and carries the race over to the
 * clone after a death. While a player's field_75099_e flag is false it cancels block breaking and
 * voids crafted output. On the client it sends ability requests when the race key is pressed, and
 * at the end of each player tick it runs the race's property update and passive power, resizing
 * the player on the server only.
 */
package dormetor.rpgracemod.races;

import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.interaction.Keybindings;
import dormetor.rpgracemod.item.ItemRegistry;
import dormetor.rpgracemod.network.RaceRegistry;
import dormetor.rpgracemod.network.UseAbilityMessage;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RaceEventHandler {

	@SubscribeEvent
    public void attachCapabilityEntity(AttachCapabilitiesEvent.Entity e)
    {
        // Only players get the capability, so the other handlers call getCapability only on
        // players.
        if (e.getEntity() instanceof EntityPlayer) {
        	PlayerRaceCapabilityManager.addCapability(e);
        	System.out.println("Adding race handler");
        }
    }
	
	@SubscribeEvent
	public void entityJoinWorld(EntityJoinWorldEvent e) {
		if(e.getEntity() instanceof EntityPlayerMP){
			System.out.println("Joining world");
			EntityPlayerMP player = (EntityPlayerMP) e.getEntity();
			PlayerRaceCapabilityManager.PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
			// changeRace runs even for id -1, applying and broadcasting the dummy race before the
			// player is asked to choose.
			RaceRegistry.changeRace(prc.getRaceId(), prc.usesSkin(), player);
			if(prc.getRaceId() == -1){
				player.func_145747_a(new TextComponentString(TextFormatting.RED + "You must choose a race using the Tome of Races before continuing"));
				// A player still at -1 gets another race changer item on every join.
				player.field_71071_by.func_70441_a(new ItemStack(ItemRegistry.raceChanger, 1));
			}
		}
	}

	@SubscribeEvent
	public void playerClone(PlayerEvent.Clone e){
		if(e.isWasDeath()){//we only really care if the player died
			System.out.println("Cloning player");
			// The race is read from the original entity and applied to the new one, which also
			// sets the pending static values; 100 is passed as waitTime.
			PlayerRaceCapabilityManager.PlayerRaceCapability prc = e.getOriginal().getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
			RaceRegistry.changeRaceDelayed(prc.getRaceId(), prc.usesSkin(), e.getEntityPlayer(), 100);
		}
	}
	
	@SubscribeEvent
	public void onBreakBlock(BlockEvent.BreakEvent e){
		// setPlayerProperties sets this flag to true, so breaking stays cancelled only for players
		// whose race was never applied.
		if(!e.getPlayer().field_71075_bZ.field_75099_e){
			e.setCanceled(true);
		}
	}
	
	@SubscribeEvent
	public void onCraft(net.minecraftforge.fml.common.gameevent.PlayerEvent.ItemCraftedEvent e){
		//the event can't be canceled: the crafted stack is emptied and each ingredient gets back the one the grid uses
		if(!e.player.field_71075_bZ.field_75099_e && e.crafting.field_77994_a > 0){
			e.crafting.field_77994_a = 0;
			// With three occupied grid slots each stack is raised by one, and the output stack,
			// for example of 4, was set to 0 above.
			for(int slot = 0; slot < e.craftMatrix.func_70302_i_(); slot++){
				if(e.craftMatrix.func_70301_a(slot) != null){
					e.craftMatrix.func_70301_a(slot).field_77994_a++;
				}
			}
		}
	}
	
	//sneaking while pressing the key uses the alternate ability
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void keyInput(InputEvent e){
		// The sneak check chooses between the two ability indexes sent below.
		if(Keybindings.activeRacialPower.func_151468_f()){
			if(Minecraft.func_71410_x().field_71474_y.field_74311_E.func_151470_d()){
				EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
				int raceId = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null).getRaceId();
				// Index 1 requests the alternate ability, with the race id read from the local
				// capability.
				RPGRaceMod.wrapper.sendToServer(new UseAbilityMessage(raceId, false, 1, player.func_110124_au()));
			}else{
				EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
				int raceId = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null).getRaceId();
				// Index 0 requests the main active ability.
				RPGRaceMod.wrapper.sendToServer(new UseAbilityMessage(raceId, false, 0, player.func_110124_au()));
			}
		}
	}

	@SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event){
    	// Player ticks fire in both START and END phases, so returning here runs the race hooks
    	// once per tick.
    	if(event.phase != TickEvent.Phase.END)
    		return;
    	PlayerRaceCapabilityManager.PlayerRaceCapability prc = event.player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
    	// A player with no chosen race has id -1, so the dummy race's hooks run for them.
    	BaseRace race = RaceRegistry.getRace(prc.getRaceId());
    	race.onUpdateProperty(prc.getExtraRaceProperty());
        race.usePassiveRacialPower(event.player);
        // Only server-side players are resized here.
        if(event.player instanceof EntityPlayerMP){
        	race.updateSize(event.player);
        }
    }
	
}
