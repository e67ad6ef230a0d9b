// Stand-in for Minecraft 1.10.2 (World): the entities and players in it; no blocks, no simulation. Written for this mod's callers; not the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
	/** isRemote: true for the client's world */
	public final boolean field_72995_K;
	/** playerEntities */
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<Entity> loadedEntityList = new ArrayList<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	/**
	 * spawnEntityInWorld: a player goes into playerEntities first and always joins; another entity
	 * joins unless its EntityJoinWorldEvent is canceled.
	 */
	public boolean func_72838_d(Entity entity) {
		boolean player = entity instanceof EntityPlayer;
		if (player && !field_73010_i.contains(entity))
			field_73010_i.add((EntityPlayer) entity);
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !player)
			return false;
		if (!loadedEntityList.contains(entity))
			loadedEntityList.add(entity);
		return true;
	}

	/** removeEntity */
	public void func_72900_e(Entity entity) {
		// Removes at once and never sets the entity dead; Minecraft sets it dead and drops it on a
		// later tick.
		loadedEntityList.remove(entity);
		field_73010_i.remove(entity);
	}

	/** getPlayerEntityByUUID */
	public EntityPlayer func_152378_a(UUID id) {
		for (EntityPlayer p : field_73010_i)
			if (p.func_110124_au().equals(id))
				return p;
		return null;
	}
}
