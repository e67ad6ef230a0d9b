// Stand-in for Minecraft 1.10.2 (CommandException): a command's failure, told to its sender. Written for this mod's callers; not the game's code.
package net.minecraft.command;

public class CommandException extends Exception {
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects) {
		super(message);
		this.errorObjects = objects;
	}

	/** The message with its objects put in. */
	public String getFormattedMessage() {
		return errorObjects.length == 0 ? getMessage() : String.format(getMessage(), errorObjects);
	}
}
