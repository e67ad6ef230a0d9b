// Stand-in for Minecraft 1.10.2 (GuiScreen): a screen with buttons; clicks go to actionPerformed. Written for this mod's callers; not the game's code.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	/** mc */
	public Minecraft field_146297_k;
	/** width, height */
	public int field_146294_l, field_146295_m;
	/** buttonList */
	public List<GuiButton> field_146292_n = new ArrayList<>();
	/** fontRendererObj */
	public FontRenderer field_146289_q;

	/** setWorldAndResolution: sets mc, font and size, clears the buttons, then initGui */
	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_() {
	}

	/** drawScreen: draws the buttons */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton b : field_146292_n)
			b.func_146112_a(field_146297_k, mouseX, mouseY);
	}

	/** mouseClicked: a left click goes to actionPerformed for each button under it */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0)
			return;
		for (GuiButton b : new ArrayList<>(field_146292_n))
			if (b.func_146116_c(field_146297_k, mouseX, mouseY))
				func_146284_a(b);
	}

	/** actionPerformed */
	protected void func_146284_a(GuiButton button) throws IOException {
	}

	/** onGuiClosed */
	public void func_146281_b() {
	}

	/** doesGuiPauseGame */
	public boolean func_73868_f() {
		return true;
	}

	/** drawDefaultBackground: draws nothing */
	public void func_146276_q_() {
	}
}
