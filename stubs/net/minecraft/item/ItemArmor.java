// Stand-in for Minecraft 1.10.2 (ItemArmor): an item worn in an armor slot. Written for this mod's callers; not the game's code.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
	private final EntityEquipmentSlot slot;

	public ItemArmor(EntityEquipmentSlot slot) {
		this.slot = slot;
		this.maxStackSize = 1;
	}

	/** getEquipmentSlot */
	public EntityEquipmentSlot func_185083_B_() {
		return slot;
	}

	/** getColor: 16777215 means no colour */
	public int func_82814_b(ItemStack stack) {
		// Even leather armor gives this here, unlike in the game.
		return 16777215;
	}
}
