// Stand-in for Minecraft 1.10.2 (ItemStack): an item and a count. Written for this mod's callers; not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	private final Item item;
	/** stackSize */
	public int field_77994_a;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.field_77994_a = count;
	}

	public ItemStack(Block block) {
		this(Item.getItemFromBlock(block), 1);
	}

	/** getItem */
	public Item func_77973_b() {
		return item;
	}

	/** hasEffect */
	public boolean func_77962_s() {
		// Always false; the game shows the glint on enchanted stacks.
		return false;
	}

	/** isItemEnchanted */
	public boolean func_77948_v() {
		return false;
	}

	/** copy */
	public ItemStack func_77946_l() {
		return new ItemStack(item, field_77994_a);
	}

	@Override
	public String toString() {
		return field_77994_a + "x" + item;
	}
}
