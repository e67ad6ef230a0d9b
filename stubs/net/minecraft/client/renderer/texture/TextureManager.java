// Stand-in for Minecraft 1.10.2 (TextureManager): loads nothing; the texture bound goes to the DrawLog. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.DrawLog;
import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public void func_110577_a(ResourceLocation resource)
	{
		DrawLog.bindTexture(resource);
	}
}
