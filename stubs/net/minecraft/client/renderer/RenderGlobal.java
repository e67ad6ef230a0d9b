// Stand-in for Minecraft 1.10.2 (RenderGlobal): draws nothing; holds the RenderManager (the mod swaps it by reflection). Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;

public class RenderGlobal
{
	private RenderManager renderManager;

	public RenderGlobal(Minecraft mcIn)
	{
		this.renderManager = mcIn.func_175598_ae();
	}

	/** Stand-in reader: the RenderManager held now. */
	public RenderManager getRenderManager()
	{
		return this.renderManager;
	}
}
