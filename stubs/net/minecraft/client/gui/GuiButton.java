// Stand-in for Minecraft 1.10.2 (GuiButton): a clickable button whose drawing is its text. Written for this mod's callers; not the game's code.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	/** id */
	public int field_146127_k;
	/** xPosition, yPosition */
	public int field_146128_h, field_146129_i;
	/** width, height */
	public int field_146120_f, field_146121_g;
	/** displayString */
	public String field_146126_j;
	/** enabled */
	public boolean field_146124_l = true;
	/** visible */
	public boolean field_146125_m = true;

	public GuiButton(int id, int x, int y, String text) {
		this(id, x, y, 200, 20, text);
	}

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = text;
	}

	/** mousePressed: enabled, visible and the point is inside */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
				&& mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}

	/** drawButton: draws the text when visible */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		// Only the label is drawn; the game also draws the texture and a hover colour.
		if (field_146125_m)
			func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2,
					field_146129_i + (field_146121_g - 8) / 2, field_146124_l ? 14737632 : 10526880);
	}
}
