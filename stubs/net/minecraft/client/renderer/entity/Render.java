// Stand-in for Minecraft 1.10.2 (Render): draws nothing; binds textures through the RenderManager's TextureManager. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity>
{
	protected final RenderManager field_76990_c;
	protected float field_76989_e;

	protected Render(RenderManager renderManager)
	{
		this.field_76990_c = renderManager;
	}

	@Nullable
	protected abstract ResourceLocation func_110775_a(T entity);

	/**
	 * Empty here, unlike the game, whose base render draws the entity's name tag.
	 */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
	}

	public void func_110776_a(ResourceLocation location)
	{
		this.field_76990_c.field_78724_e.func_110577_a(location);
	}

	/** Stand-in reader: the shadow size this renderer would draw. */
	public float getShadowSize()
	{
		return this.field_76989_e;
	}
}
