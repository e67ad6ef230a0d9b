// Stand-in for Minecraft 1.10.2 (RenderPlayer): draws nothing; the game's player renderer, a biped with the player's own skin. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer>
{
	public RenderPlayer(RenderManager renderManager)
	{
		// A plain ModelBiped, where the game uses ModelPlayer.
		super(renderManager, new ModelBiped(0.0F), 0.5F);
	}

	@Override
	public ModelBiped func_177087_b()
	{
		return (ModelBiped) super.func_177087_b();
	}

	@Override
	protected ResourceLocation func_110775_a(AbstractClientPlayer entity)
	{
		return entity.func_110306_p();
	}

	public void func_177138_b(AbstractClientPlayer clientPlayer)
	{
		this.renderArm(this.func_177087_b().field_178723_h);
	}

	public void func_177139_c(AbstractClientPlayer clientPlayer)
	{
		this.renderArm(this.func_177087_b().field_178724_i);
	}

	private void renderArm(ModelRenderer arm)
	{
		arm.field_78795_f = 0.0F;
		arm.func_78785_a(0.0625F);
	}
}
