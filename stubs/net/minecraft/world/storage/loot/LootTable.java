// Stand-in for Minecraft 1.10.2 (LootTable): loot pools by name. Written for this mod's callers; not the game's code.
package net.minecraft.world.storage.loot;

import java.util.Arrays;
import java.util.List;

public class LootTable {
	private final List<LootPool> pools;

	public LootTable(LootPool... pools) {
		this.pools = Arrays.asList(pools.clone());
	}

	/** Forge: the pool of that name, or null. */
	public LootPool getPool(String name) {
		for (LootPool p : pools)
			if (p.getName().equals(name))
				return p;
		return null;
	}
}
