// Stand-in for Minecraft 1.10.2 (GameSettings): the client's key bindings the mod reads. Written for this mod's callers; not the game's code.
package net.minecraft.client.settings;

public class GameSettings {
	/** keyBindSneak (left shift) */
	public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
}
