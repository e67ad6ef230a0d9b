// Stand-in for Forge (ClientRegistry): keeps the mods' key bindings. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	private static final List<KeyBinding> keyBindings = new ArrayList<>();

	public static void registerKeyBinding(KeyBinding key) {
		// Kept only here, not added to the game settings as Forge does.
		keyBindings.add(key);
	}

	public static List<KeyBinding> getKeyBindings() {
		return Collections.unmodifiableList(keyBindings);
	}
}
