// Stand-in for Minecraft 1.10.2 (EnumHand), written for this mod's callers; not the game's code.
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
