/*
 * A button that disables itself once a press lands on it and still reports that press. It stays
 * disabled, so the screen sees one press, until its owner calls untoggle. RaceMenu uses it for
 * race picks and for the pair of skin choices.
 */
package dormetor.rpgracemod.interaction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A button that stays pressed (disabled) once clicked, until untoggle() releases it.
 */
@SideOnly(Side.CLIENT)
public class GuiToggleButton extends GuiButton {

	public GuiToggleButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
		super(buttonId, x, y, widthIn, heightIn, buttonText);
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		if (super.func_146116_c(mc, mouseX, mouseY)) {
			field_146124_l = false;
			return true;
		}
		return false;
	}

	public void untoggle() {
		field_146124_l = true;
	}
}
