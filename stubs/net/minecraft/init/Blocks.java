// Stand-in for Minecraft 1.10.2 (Blocks): the game blocks the mod names, each with its item. Written for this mod's callers; not the game's code.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Blocks {
	/** GOLD_BLOCK */
	public static final Block field_150340_R = register("gold_block");
	/** DIAMOND_BLOCK */
	public static final Block field_150484_ah = register("diamond_block");

	private static Block register(String name) {
		Block block = new Block(name);
		GameRegistry.registerItem(new ItemBlock(block), "minecraft:" + name);
		return block;
	}
}
