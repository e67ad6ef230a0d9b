// Stand-in for Forge (FMLServerStartingEvent): lets mods add server commands. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

/**
 * Forge's getServer() is absent here.
 */
public class FMLServerStartingEvent {
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	public void registerServerCommand(ICommand command) {
		server.registerCommand(command);
	}
}
