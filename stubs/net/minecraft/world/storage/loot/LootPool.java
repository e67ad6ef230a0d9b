// Stand-in for Minecraft 1.10.2 (LootPool): a named pool of loot entries. Written for this mod's callers; not the game's code.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LootPool {
	private final String name;
	private final List<LootEntry> entries = new ArrayList<>();

	public LootPool(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Forge: adds an entry; its name must be new to the pool. */
	public void addEntry(LootEntry entry) {
		for (LootEntry e : entries)
			if (e.getEntryName().equals(entry.getEntryName()))
				throw new RuntimeException("Attempted to add a duplicate entry to pool: " + entry.getEntryName());
		entries.add(entry);
	}

	public List<LootEntry> getEntries() {
		return Collections.unmodifiableList(entries);
	}
}
