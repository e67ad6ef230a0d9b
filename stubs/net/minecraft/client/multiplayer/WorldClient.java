// Stand-in for Minecraft 1.10.2 (WorldClient): the client's copy of the world. Written for this mod's callers; not the game's code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
	public WorldClient() {
		super(true);
	}
}
