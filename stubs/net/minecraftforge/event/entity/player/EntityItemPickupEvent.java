// Stand-in for Forge (EntityItemPickupEvent): posted before a player picks up an item; canceling it leaves the item where it lies. Written for this mod's callers; not Forge's code.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class EntityItemPickupEvent extends PlayerEvent {

	/**
	 * Carries no item, unlike Forge's getItem.
	 */
	public EntityItemPickupEvent(EntityPlayer player) {
		super(player);
	}

	@Override
	public boolean isCancelable() {
		return true;
	}
}
