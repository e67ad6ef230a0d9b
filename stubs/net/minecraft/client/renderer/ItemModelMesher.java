// Stand-in for Minecraft 1.10.2 (ItemModelMesher): loads no model; keeps the item model registrations so they can be read. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher
{
	private final Map<Item, Map<Integer, ModelResourceLocation>> locations = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

	public void func_178086_a(Item item, int meta, ModelResourceLocation location)
	{
		Map<Integer, ModelResourceLocation> byMeta = this.locations.get(item);
		if (byMeta == null)
		{
			byMeta = new LinkedHashMap<Integer, ModelResourceLocation>();
			this.locations.put(item, byMeta);
		}
		byMeta.put(meta, location);
	}

	/** Item -> (metadata -> model location), in registration order. */
	public Map<Item, Map<Integer, ModelResourceLocation>> getModelLocations()
	{
		return Collections.unmodifiableMap(this.locations);
	}
}
