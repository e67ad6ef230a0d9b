/*
 * Shared startup for both sides, driven by the mod's lifecycle events in the order preInit, init,
 * postInit. preInit registers the race capability, the event handler, the network channel, the GUI
 * handler, items and recipes, then six message types with ids counted up from zero. init registers
 * races through an overridable hook so the client can substitute its own race classes, and
 * postInit sorts the registry once every race is in.
 */
package dormetor.rpgracemod;

import dormetor.rpgracemod.crafting.CraftingRegistry;
import dormetor.rpgracemod.interaction.GuiHandler;
import dormetor.rpgracemod.item.ItemRegistry;
import dormetor.rpgracemod.network.ChangeRaceMessage;
import dormetor.rpgracemod.network.RemoveHeldItemMessage;
import dormetor.rpgracemod.network.UpdateAscendedFormsMessage;
import dormetor.rpgracemod.network.UseAbilityMessage;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.RaceEventHandler;
import dormetor.rpgracemod.race.RaceRegistry;
import dormetor.rpgracemod.races.RaceDummy;
import dormetor.rpgracemod.races.RaceHuman;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class CommonProxy {
	/**
	 * One capability manager reached by all code through this static field; preInit registers it.
	 */
	public static final PlayerRaceCapabilityManager prcm = new PlayerRaceCapabilityManager();

	public void preInit(FMLPreInitializationEvent e) {
		prcm.register();
		MinecraftForge.EVENT_BUS.register(new RaceEventHandler());
		RPGRaceMod.wrapper = NetworkRegistry.INSTANCE.newSimpleChannel("myChannel");
		NetworkRegistry.INSTANCE.registerGuiHandler(RPGRaceMod.instance, new GuiHandler());
		// Items are set up before recipes because initCrafting refers to them.
		ItemRegistry.init();
		CraftingRegistry.initCrafting();
		// Ids are handed out 0 to 5 in this fixed order, and both sides must register in the same
		// order for the ids to match; ChangeRaceMessage and UpdateAscendedFormsMessage each take
		// two ids, one per receiving side.
		RPGRaceMod.wrapper.registerMessage(ChangeRaceMessage.ClientHandler.class, ChangeRaceMessage.class, messageId,
				Side.CLIENT);
		messageId++;
		RPGRaceMod.wrapper.registerMessage(UseAbilityMessage.ServerHandler.class, UseAbilityMessage.class, messageId,
				Side.SERVER);
		messageId++;
		RPGRaceMod.wrapper.registerMessage(RemoveHeldItemMessage.ServerHandler.class, RemoveHeldItemMessage.class,
				messageId, Side.SERVER);
		messageId++;
		RPGRaceMod.wrapper.registerMessage(ChangeRaceMessage.ServerHandler.class, ChangeRaceMessage.class, messageId,
				Side.SERVER);
		messageId++;
		RPGRaceMod.wrapper.registerMessage(UpdateAscendedFormsMessage.ServerHandler.class,
				UpdateAscendedFormsMessage.class, messageId, Side.SERVER);
		messageId++;
		RPGRaceMod.wrapper.registerMessage(UpdateAscendedFormsMessage.ClientHandler.class,
				UpdateAscendedFormsMessage.class, messageId, Side.CLIENT);
		messageId++;
	}

	public void init(FMLInitializationEvent e) {
		registerRaces();
	}

	/** Registers the races of this side: the server's own, the client's in ClientProxy. */
	protected void registerRaces() {
		RaceRegistry.init(new RaceDummy());
		RaceRegistry.registerRace(new RaceHuman());
	}

	/**
	 * Static and never reset, so a second call to preInit would continue numbering from 6.
	 */
	protected static int messageId = 0;

	public void postInit(FMLPostInitializationEvent e) {
		// Sorting waits until postInit so it sees every race added by registerRaces during init.
		RaceRegistry.sortRaces();
	}

}
