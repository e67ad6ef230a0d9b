// Stand-in for Minecraft 1.10.2 (ContainerWorkbench): the 3x3 crafting container of a crafting table. Written for this mod's callers; not the game's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ContainerWorkbench extends Container {
	public final InventoryPlayer playerInventory;
	public final World world;
	public final BlockPos pos;

	public ContainerWorkbench(InventoryPlayer playerInventory, World world, BlockPos pos) {
		this.playerInventory = playerInventory;
		this.world = world;
		this.pos = pos;
	}

	/** canInteractWith: only beside a crafting table at pos; the stand-in world has no blocks, so never. */
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return false;
	}
}
