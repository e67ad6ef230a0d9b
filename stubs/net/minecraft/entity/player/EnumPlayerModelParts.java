// Stand-in for Minecraft 1.10.2 (EnumPlayerModelParts): the skin layers a player may show. Written for this mod's callers; not the game's code.
package net.minecraft.entity.player;

public enum EnumPlayerModelParts {
	CAPE, JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG, HAT
}
