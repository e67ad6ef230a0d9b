// Stand-in for Minecraft 1.10.2 (LootFunction): a function applied to a loot entry's stack. Written for this mod's callers; not the game's code.
package net.minecraft.world.storage.loot.functions;

public abstract class LootFunction {
}
