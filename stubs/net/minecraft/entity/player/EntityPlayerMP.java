// Stand-in for Minecraft 1.10.2 (EntityPlayerMP): the server's player, with its connection. Written for this mod's callers; not the game's code.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public final MinecraftServer server;
	public final NetHandlerPlayServer connection;

	public EntityPlayerMP(MinecraftServer server, World world, UUID id, String name) {
		super(world, id, name);
		this.server = server;
		this.connection = new NetHandlerPlayServer(this);
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		super.func_145747_a(component);
	}

	/** canCommandSenderUseCommand: an operator has every level (as the game's default op level 4 does). */
	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		// Ignores the level and the command name; the game also lets non-operators run a few
		// commands.
		return server.ops.contains(func_110124_au());
	}

	/** Also closes the matching client player's container screen, as the close packet does. */
	@Override
	public void func_71053_j() {
		super.func_71053_j();
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(func_110124_au())
				&& mc.field_71462_r instanceof GuiContainer)
			mc.func_147108_a(null);
	}
}
