// Stand-in for Minecraft 1.10.2 (InventoryCrafting): the slots of a crafting grid. Written for this mod's callers; not the game's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
	private final ItemStack[] stackList;

	public InventoryCrafting(Container eventHandler, int width, int height) {
		// The container is ignored; the game tells it of each slot change.
		stackList = new ItemStack[width * height];
	}

	@Override
	public int func_70302_i_() {
		return stackList.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return stackList[index];
	}

	/** setInventorySlotContents */
	public void func_70299_a(int index, ItemStack stack) {
		stackList[index] = stack;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = stackList[index];
		if (stack == null)
			return null;
		ItemStack taken = stack.func_77946_l();
		taken.field_77994_a = Math.min(count, stack.field_77994_a);
		stack.field_77994_a -= taken.field_77994_a;
		if (stack.field_77994_a <= 0)
			stackList[index] = null;
		return taken;
	}
}
