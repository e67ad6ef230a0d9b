// Stand-in for Forge (GameRegistry): keeps items by name and the shaped recipes. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public class GameRegistry {
	/** Host: a kept shaped recipe: its rows ("gdg", ...), what each key stands for, and the output. */
	public static class ShapedRecipe {
		public final ItemStack output;
		public final List<String> rows;
		public final Map<Character, ItemStack> keys;

		ShapedRecipe(ItemStack output, List<String> rows, Map<Character, ItemStack> keys) {
			this.output = output;
			this.rows = Collections.unmodifiableList(rows);
			this.keys = Collections.unmodifiableMap(keys);
		}

		/** How many of each item the grid takes. */
		public Map<Item, Integer> ingredientCounts() {
			Map<Item, Integer> counts = new LinkedHashMap<>();
			for (String row : rows)
				for (char c : row.toCharArray())
					if (keys.containsKey(c))
						counts.merge(keys.get(c).func_77973_b(), 1, Integer::sum);
			return counts;
		}

		/** e.g. "gdg/dbd/gdg g=minecraft:gold_ingot d=minecraft:diamond b=rpgracemod:raceChanger" */
		public String describe() {
			StringBuilder sb = new StringBuilder(String.join("/", rows));
			for (Map.Entry<Character, ItemStack> e : keys.entrySet())
				sb.append(' ').append(e.getKey()).append('=').append(e.getValue().func_77973_b());
			return sb.toString();
		}
	}

	private static final Map<String, Item> items = new LinkedHashMap<>();
	private static final List<ShapedRecipe> recipes = new ArrayList<>();

	static {
		// the game's own items and blocks are in the registry from the start
		try {
			Class.forName("net.minecraft.init.Items");
			Class.forName("net.minecraft.init.Blocks");
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Registers the item under "<active mod id>:name" ("minecraft:name" outside a mod's stage). */
	public static void registerItem(Item item, String name) {
		String domain = Loader.instance().getActiveModId();
		ResourceLocation key = name.contains(":") ? new ResourceLocation(name)
				: new ResourceLocation(domain == null ? "minecraft" : domain, name);
		if (items.containsKey(key.toString()))
			throw new IllegalArgumentException("An item is already registered as " + key);
		item.setRegistryName(key.toString());
		items.put(key.toString(), item);
	}

	/** Host: full name ("domain:path") -> item, in registration order. */
	public static Map<String, Item> getItems() {
		return Collections.unmodifiableMap(items);
	}

	/** Rows of a grid ("gdg", ...) then pairs of a key character and an Item, Block or ItemStack, as the game takes them. */
	public static ShapedRecipe addShapedRecipe(ItemStack output, Object... params) {
		List<String> rows = new ArrayList<>();
		int i = 0;
		if (params[i] instanceof String[]) {
			Collections.addAll(rows, (String[]) params[i++]);
		} else {
			while (params[i] instanceof String)
				rows.add((String) params[i++]);
		}
		Map<Character, ItemStack> keys = new LinkedHashMap<>();
		for (; i < params.length; i += 2) {
			Object o = params[i + 1];
			ItemStack stack;
			if (o instanceof Item)
				stack = new ItemStack((Item) o);
			else if (o instanceof Block)
				stack = new ItemStack((Block) o);
			else if (o instanceof ItemStack)
				stack = ((ItemStack) o).func_77946_l();
			else
				throw new IllegalArgumentException("Invalid shaped recipe ingredient: " + o);
			keys.put((Character) params[i], stack);
		}
		ShapedRecipe recipe = new ShapedRecipe(output, rows, keys);
		// The recipe is only kept here. Unlike Forge, it is not added to the game's crafting
		// manager.
		recipes.add(recipe);
		return recipe;
	}

	/** Host: the shaped recipes added, in order. */
	public static List<ShapedRecipe> getRecipes() {
		return Collections.unmodifiableList(recipes);
	}
}
