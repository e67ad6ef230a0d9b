// Stand-in for Minecraft 1.10.2 (InventoryPlayer): 36 main slots (0-8 the hotbar), 4 armor slots, the off hand, the held slot. Written for this mod's callers; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	/** mainInventory */
	public final ItemStack[] field_70462_a = new ItemStack[36];
	/** armorInventory: feet, legs, chest, head */
	public final ItemStack[] field_70460_b = new ItemStack[4];
	/** offHandInventory: slot 40 */
	public final ItemStack[] field_184439_c = new ItemStack[1];
	/** currentItem: the held hotbar slot */
	public int field_70461_c;
	/** player */
	public final EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	/** getCurrentItem: the held stack, or null */
	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	/** The slots that hold inventory slot index: 0-35 main, 36-39 armor, 40 the off hand. */
	private ItemStack[] slotsOf(int index) {
		return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c;
	}

	/** Where slot index stands in slotsOf(index). */
	private static int indexIn(int index) {
		return index < 36 ? index : index < 40 ? index - 36 : 0;
	}

	/** getStackInSlot */
	@Override
	public ItemStack func_70301_a(int index) {
		return slotsOf(index)[indexIn(index)];
	}

	/** decrStackSize: takes up to count items from slot index (as getStackInSlot); null if it is empty. */
	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack == null || count <= 0)
			return null;
		int n = Math.min(count, stack.field_77994_a);
		ItemStack taken = stack.func_77946_l();
		taken.field_77994_a = n;
		stack.field_77994_a -= n;
		if (stack.field_77994_a <= 0)
			slotsOf(index)[indexIn(index)] = null;
		return taken;
	}

	/** hasItemStack: whether a main or armor slot holds the same item. */
	public boolean func_70431_c(ItemStack stack) {
		// Skips the off hand; the game's check includes it.
		return stack != null && (countItem(stack.func_77973_b()) > 0 || contains(field_70460_b, stack.func_77973_b()));
	}

	private static boolean contains(ItemStack[] inv, Item item) {
		for (ItemStack s : inv)
			if (s != null && s.func_77973_b() == item)
				return true;
		return false;
	}

	/**
	 * addItemStackToInventory: fills stacks of the same item, then empty slots; the stack's size
	 * becomes what did not fit. True if all of it went in.
	 */
	public boolean func_70441_a(ItemStack stack) {
		if (stack == null || stack.field_77994_a <= 0)
			return false;
		int limit = stack.func_77973_b().getItemStackLimit();
		// Tops up main slots only, in index order. The game first tries the held stack, then the
		// off hand.
		for (ItemStack s : field_70462_a) {
			if (s != null && s.func_77973_b() == stack.func_77973_b() && s.field_77994_a < limit && stack.field_77994_a > 0) {
				int n = Math.min(limit - s.field_77994_a, stack.field_77994_a);
				s.field_77994_a += n;
				stack.field_77994_a -= n;
			}
		}
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			if (field_70462_a[i] == null) {
				ItemStack put = stack.func_77946_l();
				put.field_77994_a = Math.min(limit, stack.field_77994_a);
				field_70462_a[i] = put;
				stack.field_77994_a -= put.field_77994_a;
			}
		}
		return stack.field_77994_a <= 0;
	}

	/** Host: how many of the item the main slots hold. */
	public int countItem(Item item) {
		int n = 0;
		for (ItemStack s : field_70462_a)
			if (s != null && s.func_77973_b() == item)
				n += s.field_77994_a;
		return n;
	}

	/** Host: takes up to count of the item from the main slots; returns how many were taken. */
	public int removeItem(Item item, int count) {
		int taken = 0;
		for (int i = 0; i < field_70462_a.length && taken < count; i++) {
			ItemStack s = field_70462_a[i];
			if (s != null && s.func_77973_b() == item)
				taken += func_70298_a(i, count - taken).field_77994_a;
		}
		return taken;
	}
}
