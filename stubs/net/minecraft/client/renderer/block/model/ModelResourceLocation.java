// Stand-in for Minecraft 1.10.2 (ModelResourceLocation): a resource name with a variant, "domain:path#variant". Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
	private final String variant;

	public ModelResourceLocation(String resourceName, String variantIn)
	{
		super(resourceName);
		this.variant = variantIn;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ModelResourceLocation && super.equals(o) && this.variant.equals(((ModelResourceLocation) o).variant);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() * 31 + this.variant.hashCode();
	}

	@Override
	public String toString()
	{
		return super.toString() + "#" + this.variant;
	}
}
