// Stand-in for Minecraft 1.10.2 (WrongUsageException): a command used wrongly; the sender is told "Usage: ...". Written for this mod's callers; not the game's code.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
	public WrongUsageException(String message, Object... replacements) {
		super(message, replacements);
	}
}
