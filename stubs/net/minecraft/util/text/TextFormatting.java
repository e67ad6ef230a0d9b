// Stand-in for Minecraft 1.10.2 (TextFormatting): the colour codes the mod uses, written for its callers; not the game's code.
package net.minecraft.util.text;

public enum TextFormatting {
	RED('c');

	private final String code;

	TextFormatting(char c) {
		this.code = "\u00a7" + c;
	}

	@Override
	public String toString() {
		return code;
	}
}
