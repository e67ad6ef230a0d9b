/*
 * Client-side setup layered on the common proxy: each lifecycle step first runs the shared work
 * through super, then adds client parts. preInit caches the game instance in a static field that
 * init and postInit rely on, so preInit must come first. init builds a custom item renderer and a
 * custom render manager and writes them by reflection into the private fields of the game objects
 * that hold the stock ones, then sets up key bindings and items. postInit builds race layers on
 * the custom render manager once the races are registered and sorted.
 */
package dormetor.rpgracemod;

import dormetor.rpgracemod.interaction.Keybindings;
import dormetor.rpgracemod.item.ItemRegistry;
import dormetor.rpgracemod.race.RaceRegistry;
import dormetor.rpgracemod.races.RaceDummyClient;
import dormetor.rpgracemod.races.RaceHumanClient;
import dormetor.rpgracemod.render.CustomItemRenderer;
import dormetor.rpgracemod.render.CustomRenderManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ClientProxy extends CommonProxy {

	public static Minecraft minecraft;
	public static CustomRenderManager customRenderManager;
	public static CustomItemRenderer customItemRenderer;

	/**
	 * Creative tab under the mod's key; its overridden method returns ItemRegistry.raceChanger,
	 * read each time it is called rather than at class load.
	 */
	public static CreativeTabs rpgRaceModTab = new CreativeTabs("rpgRaceModTab") {
		@SideOnly(Side.CLIENT)
		public Item func_78016_d() {
			return ItemRegistry.raceChanger;
		}
	};

	@Override
	public void preInit(FMLPreInitializationEvent e) {
		super.preInit(e);
		minecraft = Minecraft.func_71410_x();
	}

	@Override
	public void init(FMLInitializationEvent e) {
		super.init(e);
		ClientProxy.customItemRenderer = new CustomItemRenderer(minecraft);
		// Each setPrivateValue call tries the listed field names in turn, so one call works
		// whichever of the two names the running game uses. The same renderer object goes into
		// both Minecraft and its EntityRenderer, so both hold one instance.
		ObfuscationReflectionHelper.setPrivateValue(Minecraft.class, minecraft, customItemRenderer,
				new String[] { "itemRenderer", "field_175620_Y" });
		ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, minecraft.field_71460_t,
				customItemRenderer, new String[] { "itemRenderer", "field_78516_c" });

		TextureManager tm = minecraft.func_110434_K();
		RenderItem ri = minecraft.func_175599_af();
		// Built after the item renderer swap; this one render manager instance is then written
		// into Minecraft, RenderGlobal and ItemRenderer below.
		ClientProxy.customRenderManager = new CustomRenderManager(tm, ri);
		ObfuscationReflectionHelper.setPrivateValue(Minecraft.class, minecraft, customRenderManager,
				new String[] { "renderManager", "field_175616_W" });
		ObfuscationReflectionHelper.setPrivateValue(RenderGlobal.class, minecraft.field_71438_f, customRenderManager,
				new String[] { "renderManager", "field_175010_j" });
		ObfuscationReflectionHelper.setPrivateValue(ItemRenderer.class, minecraft.func_175597_ag(), customRenderManager,
				new String[] { "renderManager", "field_178111_g" });

		// Key bindings belong to the client alone, so they are created here and not in
		// CommonProxy.
		Keybindings.init();
		ItemRegistry.registerItems();
	}

	@Override
	protected void registerRaces() {
		// Client race classes take the place of the common ones; the dummy goes to init before the
		// human race is registered.
		RaceRegistry.init(new RaceDummyClient());
		RaceRegistry.registerRace(new RaceHumanClient());
	}

	@Override
	public void postInit(FMLPostInitializationEvent e) {
		super.postInit(e);
		// Runs after super.postInit, so the race registry is already sorted when the layers are
		// created.
		customRenderManager.createRaceLayers();
	}

}
