// Stand-in for Minecraft 1.10.2 (LootTableList): the names of the chest loot tables the mod adds to. Written for this mod's callers; not the game's code.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
	/** CHESTS_END_CITY_TREASURE */
	public static final ResourceLocation field_186421_c = new ResourceLocation("chests/end_city_treasure");
	/** CHESTS_SIMPLE_DUNGEON */
	public static final ResourceLocation field_186422_d = new ResourceLocation("chests/simple_dungeon");
	/** CHESTS_STRONGHOLD_LIBRARY */
	public static final ResourceLocation field_186426_h = new ResourceLocation("chests/stronghold_library");
	/** CHESTS_JUNGLE_TEMPLE */
	public static final ResourceLocation field_186430_l = new ResourceLocation("chests/jungle_temple");
}
