// Stand-in for Minecraft 1.10.2 (LootEntryItem): a loot entry that gives an item. Written for this mod's callers; not the game's code.
package net.minecraft.world.storage.loot;

import net.minecraft.item.Item;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;

public class LootEntryItem extends LootEntry {
	private final Item item;
	private final LootFunction[] functions;

	public LootEntryItem(Item item, int weight, int quality, LootFunction[] functions, LootCondition[] conditions, String entryName) {
		super(weight, quality, conditions, entryName);
		this.item = item;
		this.functions = functions;
	}

	public Item getItem() {
		return item;
	}

	@Override
	public String toString() {
		return entryName + " (" + item + ", weight " + weight + ", quality " + quality + ")";
	}
}
