// Stand-in for Minecraft 1.10.2 (LootCondition): a condition on a loot entry. Written for this mod's callers; not the game's code.
package net.minecraft.world.storage.loot.conditions;

public interface LootCondition {
}
