// Stand-in for Minecraft 1.10.2 (ModelRenderer): draws nothing; a model part whose render, when shown, is logged in the DrawLog with its model and the bound texture. Written for this mod's callers; not the game's code.
package net.minecraft.client.model;

import net.minecraft.client.renderer.DrawLog;

public class ModelRenderer
{
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public boolean field_78806_j = true;
	public boolean field_78809_i;
	private final ModelBase model;

	public ModelRenderer(ModelBase modelIn, int texOffX, int texOffY)
	{
		this.model = modelIn;
	}

	public ModelRenderer func_78787_b(int textureWidthIn, int textureHeightIn)
	{
		return this;
	}

	public void func_78790_a(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor)
	{
	}

	public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn)
	{
		this.field_78800_c = rotationPointXIn;
		this.field_78797_d = rotationPointYIn;
		this.field_78798_e = rotationPointZIn;
	}

	public void func_78785_a(float scale)
	{
		if (this.field_78806_j)
		{
			DrawLog.part(this.model);
		}
	}

	public void func_78794_c(float scale)
	{
	}
}
