// Stand-in for Minecraft 1.10.2 (GuiContainer): a screen showing a container; while shown it is the client player's open container. Written for this mod's callers; not the game's code.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public class GuiContainer extends GuiScreen {
	public final Container inventorySlots;

	public GuiContainer(Container container) {
		this.inventorySlots = container;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		if (field_146297_k.field_71439_g != null)
			field_146297_k.field_71439_g.field_71070_bA = inventorySlots;
	}

	@Override
	public void func_146281_b() {
		// The game calls onContainerClosed here rather than resetting this.
		if (field_146297_k != null && field_146297_k.field_71439_g != null
				&& field_146297_k.field_71439_g.field_71070_bA == inventorySlots)
			field_146297_k.field_71439_g.field_71070_bA = field_146297_k.field_71439_g.field_71069_bz;
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}
}
