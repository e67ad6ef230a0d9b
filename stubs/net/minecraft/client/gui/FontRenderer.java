// Stand-in for Minecraft 1.10.2 (FontRenderer): draws nothing; keeps the text drawn so it can be read. Written for this mod's callers; not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	private final List<String> drawn = new ArrayList<>();

	/** drawString: records the text; returns the x after it */
	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(text);
		return x + func_78256_a(text);
	}

	/** getStringWidth: 6 per character */
	public int func_78256_a(String text) {
		// Fixed width; the game measures each glyph.
		return text == null ? 0 : 6 * text.length();
	}

	/** The texts drawn, in order (the host clears it before a draw). */
	public List<String> getDrawn() {
		return drawn;
	}
}
