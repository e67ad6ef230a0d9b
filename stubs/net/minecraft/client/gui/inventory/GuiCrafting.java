// Stand-in for Minecraft 1.10.2 (GuiCrafting): the 3x3 crafting screen. Written for this mod's callers; not the game's code.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GuiCrafting extends GuiContainer {
	public GuiCrafting(InventoryPlayer playerInv, World world) {
		super(new ContainerWorkbench(playerInv, world, BlockPos.ORIGIN));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_73731_b(field_146289_q, "Crafting", field_146294_l / 2 - 60, field_146295_m / 2 - 77, 4210752);
	}
}
