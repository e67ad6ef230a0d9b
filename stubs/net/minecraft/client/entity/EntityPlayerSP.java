// Stand-in for Minecraft 1.10.2 (EntityPlayerSP): the client's own player. Written for this mod's callers; not the game's code.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;

public class EntityPlayerSP extends AbstractClientPlayer {
	public final Minecraft mc;

	public EntityPlayerSP(Minecraft mc, WorldClient world, UUID id, String name) {
		super(world, id, name);
		this.mc = mc;
	}
}
