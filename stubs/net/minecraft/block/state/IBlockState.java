// Stand-in for Minecraft 1.10.2 (IBlockState): a block in a world. Written for this mod's callers; not the game's code.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	Block getBlock();
}
