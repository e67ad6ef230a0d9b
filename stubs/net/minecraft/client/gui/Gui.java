// Stand-in for Minecraft 1.10.2 (Gui): text drawing helpers. Written for this mod's callers; not the game's code.
package net.minecraft.client.gui;

public class Gui {
	/** drawCenteredString */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, color);
	}

	/** drawString */
	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
		font.func_78276_b(text, x, y, color);
	}
}
