// Stand-in for Minecraft 1.10.2 (KeyBinding): a key that counts presses and knows if it is held. Written for this mod's callers; not the game's code.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	private static final List<KeyBinding> ALL = new ArrayList<>();

	private final String description;
	private final int keyCode;
	private final String category;
	private int pressTime;
	private boolean pressed;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
		ALL.add(this);
	}

	/** Host: one press of the key counts for every binding on that code. */
	public static void onTick(int keyCode) {
		for (KeyBinding k : ALL)
			if (k.keyCode == keyCode)
				k.pressTime++;
	}

	/** Host: the key goes down or up for every binding on that code. */
	public static void setKeyBindState(int keyCode, boolean down) {
		for (KeyBinding k : ALL)
			if (k.keyCode == keyCode)
				k.pressed = down;
	}

	/** isPressed: uses up one counted press */
	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}

	/** isKeyDown */
	public boolean func_151470_d() {
		return pressed;
	}

	/** getKeyDescription */
	public String func_151464_g() {
		return description;
	}

	/** getKeyCode */
	public int func_151463_i() {
		return keyCode;
	}
}
