// Stand-in for Minecraft 1.10.2 (ITextComponent): a chat line, written for this mod's callers; not the game's code.
package net.minecraft.util.text;

public interface ITextComponent {
	/** getUnformattedText */
	String func_150260_c();
}
