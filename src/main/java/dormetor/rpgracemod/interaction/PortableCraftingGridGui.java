/*
 * Client-only standard crafting screen paired with PortableCraftingGrid, built from the player's
 * inventory and world with no block position.
 */
package dormetor.rpgracemod.interaction;

import net.minecraft.client.gui.inventory.GuiCrafting;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class PortableCraftingGridGui extends GuiCrafting {

	public PortableCraftingGridGui(InventoryPlayer playerInv, World worldIn) {
		super(playerInv, worldIn);
	}

}
