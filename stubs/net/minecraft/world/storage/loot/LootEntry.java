// Stand-in for Minecraft 1.10.2 (LootEntry): one weighted entry of a loot pool. Written for this mod's callers; not the game's code.
package net.minecraft.world.storage.loot;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootEntry {
	protected final int weight;
	protected final int quality;
	protected final LootCondition[] conditions;
	protected final String entryName;

	protected LootEntry(int weight, int quality, LootCondition[] conditions, String entryName) {
		this.weight = weight;
		this.quality = quality;
		this.conditions = conditions;
		this.entryName = entryName;
	}

	public String getEntryName() {
		return entryName;
	}

	public int getWeight() {
		return weight;
	}
}
