// Stand-in for Minecraft 1.10.2 (ModelElytra): draws nothing; two wings rendered as parts. Written for this mod's callers; not the game's code.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelElytra extends ModelBase
{
	private final ModelRenderer rightWing;
	private final ModelRenderer leftWing;

	public ModelElytra()
	{
		this.leftWing = new ModelRenderer(this, 22, 0);
		this.rightWing = new ModelRenderer(this, 22, 0);
		this.rightWing.field_78809_i = true;
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.leftWing.func_78785_a(scale);
		this.rightWing.func_78785_a(scale);
	}
}
