/*
 * Gives the biped armor human-sized boxes. Each build hook adds one box inflated by modelSize and
 * sets its pivot, with every pivot shifted by height along Y. The leg-body hook reuses the body
 * shape, and each foot reuses the leg shape on its side. The per-frame living-entity setup is
 * overridden to do nothing.
 */
package dormetor.rpgracemod.model.armor;

import dormetor.rpgracemod.race.BaseRaceClient;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.EntityLivingBase;

public class ModelHumanArmor extends ModelCustomArmorBiped {
	public ModelHumanArmor(BaseRaceClient raceI, float modelSize, float height) {
		super(raceI, modelSize, height);
	}

	@Override
	protected ModelRenderer getArmorHead(ModelRenderer head, float modelSize, float height) {
		// The head box spans -4 to 4 on X and Z and goes 8 units up from its pivot. With height 2
		// the head pivot sits at y 2, and the leg pivots at 14.
		head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize);
		head.func_78793_a(0.0F, 0.0F + height, 0.0F);
		return head;
	}

	@Override
	protected ModelRenderer getArmorHeadwear(ModelRenderer headwear, float modelSize, float height) {
		// Headwear takes 0.5 more inflation than the head, so its box sits outside the head box.
		headwear.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F);
		headwear.func_78793_a(0.0F, 0.0F + height, 0.0F);
		return headwear;
	}

	@Override
	protected ModelRenderer getArmorBody(ModelRenderer body, float modelSize, float height) {
		body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize);
		body.func_78793_a(0.0F, 0.0F + height, 0.0F);
		return body;
	}
	
	@Override
	protected ModelRenderer getArmorRightArm(ModelRenderer rightArm, float modelSize, float height) {
		rightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
		rightArm.func_78793_a(-5.0F, 2.0F + height, 0.0F);
		return rightArm;
	}
	
	@Override
	protected ModelRenderer getArmorLeftArm(ModelRenderer leftArm, float modelSize, float height) {
		// The left arm box starts at -1 instead of -3, and its pivot sits at x 5 instead of -5.
		// This mirrors the right arm across the body's center.
		leftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
		leftArm.func_78793_a(5.0F, 2.0F + height, 0.0F);
		return leftArm;
	}
	
	@Override
	protected ModelRenderer getArmorLegBody(ModelRenderer legBody, float modelSize, float height) {
		return getArmorBody(legBody, modelSize, height);
	}
	
	@Override
	protected ModelRenderer getArmorRightLeg(ModelRenderer rightLeg, float modelSize, float height) {
		rightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
		rightLeg.func_78793_a(-1.9F, 12.0F + height, 0.0F);
		return rightLeg;
	}
	@Override
	protected ModelRenderer getArmorLeftLeg(ModelRenderer leftLeg, float modelSize, float height) {
		leftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
		leftLeg.func_78793_a(1.9F, 12.0F + height, 0.0F);
		return leftLeg;
	}
	
	@Override
	protected ModelRenderer getArmorRightFoot(ModelRenderer rightFoot, float modelSize, float height) {
		// Each foot reuses the leg box and pivot of its side, so both pieces cover the same 4 by
		// 12 by 4 area.
		return getArmorRightLeg(rightFoot, modelSize, height);
	}
	@Override
	protected ModelRenderer getArmorLeftFoot(ModelRenderer leftFoot, float modelSize, float height) {
		return getArmorLeftLeg(leftFoot, modelSize, height);
	}
	
	@Override
	public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {}
}
