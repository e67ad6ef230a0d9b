// Stand-in for Minecraft 1.10.2 (Items): the game items the mod names. Written for this mod's callers; not the game's code.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Items {
	/** GOLD_INGOT */
	public static final Item field_151043_k = register("gold_ingot");
	/** DIAMOND */
	public static final Item field_151045_i = register("diamond");
	/** BOOK */
	public static final Item field_151122_aG = register("book");
	/** ELYTRA */
	public static final Item field_185160_cR = register("elytra");

	private static Item register(String name) {
		// Unlocalized names copy the registry path here; the game's gold ingot uses ingotGold.
		Item item = new Item().func_77655_b(name);
		GameRegistry.registerItem(item, "minecraft:" + name);
		return item;
	}
}
