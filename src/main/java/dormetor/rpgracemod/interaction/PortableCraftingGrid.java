/*
 * Crafting table container that needs no table block, opened by GuiHandler under id 1.
 */
package dormetor.rpgracemod.interaction;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PortableCraftingGrid extends ContainerWorkbench {

	public PortableCraftingGrid(InventoryPlayer playerInventory, World worldIn, BlockPos posIn) {
		super(playerInventory, worldIn, posIn);
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
}
