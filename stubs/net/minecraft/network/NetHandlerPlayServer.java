// Stand-in for Minecraft 1.10.2 (NetHandlerPlayServer): a server player's connection. Written for this mod's callers; not the game's code.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	/** playerEntity */
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player) {
		this.field_147369_b = player;
	}
}
