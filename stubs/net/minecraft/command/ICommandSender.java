// Stand-in for Minecraft 1.10.2 (ICommandSender): who runs a command and hears its chat. Written for this mod's callers; not the game's code.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
	/** addChatMessage */
	void func_145747_a(ITextComponent component);

	/** getPosition */
	BlockPos func_180425_c();

	/** getCommandSenderEntity */
	Entity func_174793_f();

	/** canCommandSenderUseCommand: whether the sender has the permission level */
	boolean func_70003_b(int permLevel, String commandName);
}
