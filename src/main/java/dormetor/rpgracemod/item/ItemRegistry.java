/*
 * Holds the two race-changer items in static fields. init creates them and registers them with
 * GameRegistry under fixed names. The client-only registerItems then adds both to the mod's
 * creative tab and binds their inventory models. registerItems reads the fields that init sets, so
 * init must run first or it hits null.
 */
package dormetor.rpgracemod.item;

import dormetor.rpgracemod.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public final class ItemRegistry
{
	public static ItemRaceChanger raceChanger;
	public static ItemAscendedRaceChanger ascendedRaceChanger;
	
	public static final void init()
	{
		GameRegistry.registerItem(raceChanger = new ItemRaceChanger("raceChanger"), "raceChanger");
		GameRegistry.registerItem(ascendedRaceChanger = new ItemAscendedRaceChanger("ascendedRaceChanger"), "ascendedRaceChanger");
	}
	
	@SideOnly(Side.CLIENT)
	public static final void registerItems()
	{
		raceChanger.func_77637_a(ClientProxy.rpgRaceModTab);
		ascendedRaceChanger.func_77637_a(ClientProxy.rpgRaceModTab);
		// Metadata 0 of each item is bound to a model location whose path matches the registry
		// name used in init.
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(raceChanger, 0, new ModelResourceLocation("rpgracemod:raceChanger", "inventory"));
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(ascendedRaceChanger, 0, new ModelResourceLocation("rpgracemod:ascendedRaceChanger", "inventory"));
	}
}
