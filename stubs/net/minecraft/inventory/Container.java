// Stand-in for Minecraft 1.10.2 (Container): an open inventory screen's server side. Written for this mod's callers; not the game's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
	/** canInteractWith */
	public abstract boolean func_75145_c(EntityPlayer player);
}
