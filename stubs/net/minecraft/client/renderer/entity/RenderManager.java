// Stand-in for Minecraft 1.10.2 (RenderManager): draws nothing; finds the renderer of an entity (a RenderPlayer for players) and has it render. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

/**
 * Unlike the game, every player gets the same single RenderPlayer, with no slim-arm variant chosen
 * by skin type. Other entities' renderers are looked up only by their exact class, with no
 * fallback to a superclass.
 */
public class RenderManager
{
	protected final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
	public final TextureManager field_78724_e;
	private final RenderPlayer playerRenderer;

	public RenderManager(TextureManager renderEngineIn, RenderItem itemRendererIn)
	{
		this.field_78724_e = renderEngineIn;
		this.playerRenderer = new RenderPlayer(this);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> entityClass)
	{
		return (Render<T>) this.field_78729_o.get(entityClass);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78713_a(T entityIn)
	{
		if (entityIn instanceof AbstractClientPlayer)
		{
			return (Render<T>) this.playerRenderer;
		}
		return this.<T>func_78715_a(entityIn.getClass());
	}

	public void func_188391_a(Entity entityIn, double x, double y, double z, float yaw, float partialTicks, boolean hideDebugBox)
	{
		Render<Entity> render = this.<Entity>func_78713_a(entityIn);

		if (render != null)
		{
			render.func_76986_a(entityIn, x, y, z, yaw, partialTicks);
		}
	}
}
