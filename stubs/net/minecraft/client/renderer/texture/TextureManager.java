// Stand-in for Minecraft 1.10.2 (TextureManager): loads nothing; keeps the textures bound, in order, so they can be read. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.DrawLog;
import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	private final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

	public void func_110577_a(ResourceLocation resource)
	{
		this.bound.add(resource);
		DrawLog.bindTexture(resource);
	}

	/** Every texture bound since the last clearBoundTextures(), in order. */
	public List<ResourceLocation> getBoundTextures()
	{
		return Collections.unmodifiableList(new ArrayList<ResourceLocation>(this.bound));
	}

	public void clearBoundTextures()
	{
		this.bound.clear();
	}
}
