// Stand-in for Minecraft 1.10.2 (IInventory): slots of item stacks. Written for this mod's callers; not the game's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	/** getSizeInventory */
	int func_70302_i_();

	/** getStackInSlot */
	ItemStack func_70301_a(int index);

	/** decrStackSize */
	ItemStack func_70298_a(int index, int count);
}
