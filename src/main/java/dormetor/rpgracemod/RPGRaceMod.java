/*
 * Mod entry point that the loader drives. The three lifecycle handlers pass their events to proxy,
 * which @SidedProxy sets to ClientProxy on the client and CommonProxy on the server side.
 * serverStarting registers the race change command. instance and wrapper are static so other
 * classes can reach the mod object and the network channel, which this class only declares.
 */
package dormetor.rpgracemod;

import dormetor.rpgracemod.command.RaceChangeCommand;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

@Mod(modid = RPGRaceMod.MODID)
public class RPGRaceMod {

	public static final String MODID = "rpgracemod";

	@Mod.Instance(MODID)
	public static RPGRaceMod instance;

	@SidedProxy(clientSide = "dormetor.rpgracemod.ClientProxy", serverSide = "dormetor.rpgracemod.CommonProxy")
	public static CommonProxy proxy;

	public static SimpleNetworkWrapper wrapper;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		proxy.preInit(e);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		proxy.init(e);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {
		proxy.postInit(e);
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent e) {
		e.registerServerCommand(new RaceChangeCommand());
	}
}
