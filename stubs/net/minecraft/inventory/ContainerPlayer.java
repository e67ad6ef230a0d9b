// Stand-in for Minecraft 1.10.2 (ContainerPlayer): a player's own inventory container, always usable. Written for this mod's callers; not the game's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerPlayer extends Container {
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}
}
