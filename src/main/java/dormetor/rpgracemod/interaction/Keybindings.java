/*
 * Declares the mod's two key bindings in their own category; the fields stay null until init runs,
 * which ClientProxy.init does on the client.
 */
package dormetor.rpgracemod.interaction;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class Keybindings {

	public static KeyBinding activeRacialPower;
	public static KeyBinding ascendForm;

	// default keys are LWJGL key codes
	public static void init() {
		activeRacialPower = new KeyBinding("key.activeRacialPower", 19, "key.categories.rpgracemod");
		ClientRegistry.registerKeyBinding(activeRacialPower);
		ascendForm = new KeyBinding("key.ascendForm", 21, "key.categories.rpgracemod");
		ClientRegistry.registerKeyBinding(ascendForm);
	}

}
