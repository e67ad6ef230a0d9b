// Stand-in for Minecraft 1.10.2 (EntityRenderer): draws nothing; holds the ItemRenderer (the mod swaps it by reflection). Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class EntityRenderer
{
	private ItemRenderer itemRenderer;

	public EntityRenderer(Minecraft mcIn)
	{
		this.itemRenderer = mcIn.func_175597_ag();
	}

	/** Stand-in reader: the ItemRenderer held now. */
	public ItemRenderer getItemRenderer()
	{
		return this.itemRenderer;
	}
}
