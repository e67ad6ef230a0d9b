// Stand-in for Forge (MessageContext): the side a message arrived on and, on the server, the sender's connection. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Lacks Forge's getClientHandler.
 */
public class MessageContext {
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(NetHandlerPlayServer serverHandler, Side side) {
		this.serverHandler = serverHandler;
		this.side = side;
	}

	/** The sending player's connection (messages received on the server only). */
	public NetHandlerPlayServer getServerHandler() {
		if (serverHandler == null)
			throw new IllegalStateException("No server handler: this message was received on the " + side);
		return serverHandler;
	}
}
