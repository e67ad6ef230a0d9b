// Stand-in for Forge (InputEvent): KeyInputEvent is posted after a key press. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
	}
}
