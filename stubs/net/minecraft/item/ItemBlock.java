// Stand-in for Minecraft 1.10.2 (ItemBlock): the item of a block. Written for this mod's callers; not the game's code.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	private final Block block;

	public ItemBlock(Block block) {
		this.block = block;
		putBlockItem(block, this);
		func_77655_b(block.getName());
	}

	public Block getBlock() {
		return block;
	}
}
