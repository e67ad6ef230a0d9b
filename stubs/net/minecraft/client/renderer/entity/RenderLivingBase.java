// Stand-in for Minecraft 1.10.2 (RenderLivingBase): draws nothing; poses and renders the main model with the entity's texture, then runs the layers, logging each in the DrawLog. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.DrawLog;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike the game, limb swing, limb swing amount and head yaw are read from the entity's current
 * fields without being blended with their previous values by partialTicks. Only the age uses
 * partialTicks, so a pose reflects just the latest tick.
 */
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T>
{
	protected ModelBase field_77045_g;
	protected List<LayerRenderer<? super T>> field_177097_h = new ArrayList<LayerRenderer<? super T>>();

	public RenderLivingBase(RenderManager renderManager, ModelBase modelBase, float shadowSize)
	{
		super(renderManager);
		this.field_77045_g = modelBase;
		this.field_76989_e = shadowSize;
	}

	public boolean func_177094_a(LayerRenderer<? super T> layer)
	{
		return this.field_177097_h.add(layer);
	}

	public ModelBase func_177087_b()
	{
		return this.field_77045_g;
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		float limbSwing = entity.field_184619_aG;
		float limbSwingAmount = entity.field_70721_aZ;
		float ageInTicks = (float) entity.field_70173_aa + partialTicks;
		float netHeadYaw = entity.field_70759_as - entity.field_70761_aq;
		float headPitch = entity.field_70125_A;
		float scale = 0.0625F;
		this.field_77045_g.field_78095_p = entity.func_70678_g(partialTicks);
		this.field_77045_g.field_78093_q = entity.func_184218_aH();
		this.field_77045_g.field_78091_s = entity.func_70631_g_();
		this.field_77045_g.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
		this.field_77045_g.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		ResourceLocation texture = this.func_110775_a(entity);

		if (texture != null)
		{
			this.func_110776_a(texture);
			this.field_77045_g.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}

		this.func_177093_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	protected void func_177093_a(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		for (LayerRenderer<? super T> layer : this.field_177097_h)
		{
			DrawLog.layer(layer);
			layer.func_177141_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}
}
