// Stand-in for Minecraft 1.10.2 (DefaultPlayerSkin): the default (Steve) skin's location. Written for this mod's callers; not the game's code.
package net.minecraft.client.resources;

import net.minecraft.util.ResourceLocation;

public class DefaultPlayerSkin
{
	private static final ResourceLocation TEXTURE_STEVE = new ResourceLocation("textures/entity/steve.png");

	public static ResourceLocation func_177335_a()
	{
		return TEXTURE_STEVE;
	}
}
