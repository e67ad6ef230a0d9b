// Stand-in for Minecraft 1.10.2 (EnumHandSide), written for this mod's callers; not the game's code.
package net.minecraft.util;

public enum EnumHandSide {
	LEFT, RIGHT
}
