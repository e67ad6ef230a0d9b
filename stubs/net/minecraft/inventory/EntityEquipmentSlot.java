// Stand-in for Minecraft 1.10.2 (EntityEquipmentSlot), written for this mod's callers; not the game's code.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
