// Stand-in for Minecraft 1.10.2 (Minecraft): the client: its player, world, screen, settings and renderers; draws nothing. Written for this mod's callers; not the game's code.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.IThreadListener;

public class Minecraft implements IThreadListener {
	private static Minecraft instance;

	/** thePlayer */
	public EntityPlayerSP field_71439_g;
	/** theWorld */
	public WorldClient field_71441_e;
	/** gameSettings */
	public GameSettings field_71474_y;
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** fontRendererObj */
	public FontRenderer field_71466_p;
	/** displayWidth, displayHeight */
	public int field_71443_c = 854, field_71440_d = 480;
	/** entityRenderer */
	public EntityRenderer field_71460_t;
	/** renderGlobal */
	public RenderGlobal field_71438_f;

	private TextureManager textureManager;
	private RenderItem renderItem;
	private RenderManager renderManager;
	private ItemRenderer itemRenderer;

	/** Becomes the running client (func_71410_x) with its world, settings, font and renderers. */
	public Minecraft() {
		instance = this;
		field_71441_e = new WorldClient();
		field_71474_y = new GameSettings();
		field_71466_p = new FontRenderer();
		textureManager = new TextureManager();
		renderItem = new RenderItem();
		renderManager = new RenderManager(textureManager, renderItem);
		itemRenderer = new ItemRenderer(this);
		field_71460_t = new EntityRenderer(this);
		field_71438_f = new RenderGlobal(this);
	}

	/** getMinecraft: the running client, or null (dedicated server) */
	public static Minecraft func_71410_x() {
		return instance;
	}

	/** getTextureManager */
	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** getRenderItem */
	public RenderItem func_175599_af() {
		return renderItem;
	}

	/** getRenderManager */
	public RenderManager func_175598_ae() {
		return renderManager;
	}

	/** getItemRenderer */
	public ItemRenderer func_175597_ag() {
		return itemRenderer;
	}

	/** displayGuiScreen: the old screen is closed; a new one is set up at the 427x240 GUI size */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}

	/** setIngameFocus: nothing to grab here */
	public void func_71381_h() {
	}

	/** addScheduledTask: runs the task at once */
	@Override
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		// Always runs at once; the game queues tasks sent from other threads.
		task.run();
		return Futures.immediateFuture(null);
	}
}
