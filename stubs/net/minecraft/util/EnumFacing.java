// Stand-in for Minecraft 1.10.2 (EnumFacing), written for this mod's callers; not the game's code.
package net.minecraft.util;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
