package dormetor.rpgracemod.model.race;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

/**
 * The human race model: a biped on the 64 by 64 player skin, with head, body, two arms and two
 * legs.
 */
public class ModelHumanRace extends ModelRaceBase
{
	public ModelRenderer body;
	public ModelRenderer rightArm;
	public ModelRenderer leftArm;
	public ModelRenderer rightLeg;
	public ModelRenderer leftLeg;
	/**
	 * Each part gets field_78089_u times thMod; with 64 and a thMod of 2 that is 128.
	 */
	public ModelHumanRace(int thMod)
	{
		super(0.0F, 0, thMod, 64, 64);
		this.head = (new ModelRenderer(this, 0, 0)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body = (new ModelRenderer(this, 16, 16)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightArm = (new ModelRenderer(this, 40, 16)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		this.rightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		// The 64 by 64 skin has its own left arm and left leg in its lower half, so these are
		// not mirrored copies of the right ones.
		this.leftArm = (new ModelRenderer(this, 32, 48)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		this.leftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
		this.rightLeg = (new ModelRenderer(this, 0, 16)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		this.rightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.rightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
		this.leftLeg = (new ModelRenderer(this, 16, 48)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		this.leftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.leftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
	}
	/**
	 * head is not touched here and keeps its own state.
	 */
	@Override
	public void setInvisible(boolean invisible)
	{
		this.body.field_78806_j = invisible;
		this.rightArm.field_78806_j = invisible;
		this.leftArm.field_78806_j = invisible;
		this.rightLeg.field_78806_j = invisible;
		this.leftLeg.field_78806_j = invisible;
	}
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float modelSizeFactor, Entity entityIn)
	{
		// The head follows where the entity looks; degrees become radians.
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.head.field_78795_f = headPitch * 0.017453292F;
		this.body.field_78796_g = 0.0F;
		// Arm positions and body yaw are reset every frame because the attack swing below moves
		// them.
		this.rightArm.field_78798_e = 0.0F;
		this.rightArm.field_78800_c = -5.0F;
		this.leftArm.field_78798_e = 0.0F;
		this.leftArm.field_78800_c = 5.0F;

		// While elytra flying for more than 4 ticks, the limb swing is damped by the speed cubed,
		// as in the other race models. f1 never drops below 1.
		boolean isFlying = entityIn instanceof EntityLivingBase && ((EntityLivingBase)entityIn).func_184599_cB() > 4;
		float f1 = 1.0F;
		if (isFlying)
		{
			// Speed squared over 0.2, then cubed: a speed squared of 0.4 gives 2, then 8, so the
			// limbs swing an eighth as far.
			f1 = (float)(entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
			f1 /= 0.2F;
			f1 = f1 * f1 * f1;
		}
		if (f1 < 1.0F)
		{
			f1 = 1.0F;
		}

		// Each arm swings against the leg on its own side.
		this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F / f1;
		this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F / f1;
		this.rightArm.field_78808_h = 0.0F;
		this.leftArm.field_78808_h = 0.0F;
		this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f1;
		this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount / f1;
		this.rightLeg.field_78796_g = 0.0F;
		this.leftLeg.field_78796_g = 0.0F;
		this.rightLeg.field_78808_h = 0.0F;
		this.leftLeg.field_78808_h = 0.0F;

		// Riding lifts the arms a little and sets the legs forward, spread apart.
		if (this.field_78093_q)
		{
			this.rightArm.field_78795_f += -((float)Math.PI / 5F);
			this.leftArm.field_78795_f += -((float)Math.PI / 5F);
			this.rightLeg.field_78795_f = -1.4137167F;
			this.rightLeg.field_78796_g = ((float)Math.PI / 10F);
			this.rightLeg.field_78808_h = 0.07853982F;
			this.leftLeg.field_78795_f = -1.4137167F;
			this.leftLeg.field_78796_g = -((float)Math.PI / 10F);
			this.leftLeg.field_78808_h = -0.07853982F;
		}

		// Arm yaw is reset after riding, so the poses below start from zero.
		this.rightArm.field_78796_g = 0.0F;
		this.leftArm.field_78796_g = 0.0F;

		// BLOCK and ITEM halve the swing and raise the arm; BOW_AND_ARROW is handled at the end.
		switch (this.leftArmPose)
		{
			case BLOCK:
				this.leftArm.field_78795_f = this.leftArm.field_78795_f * 0.5F - 0.9424779F;
				this.leftArm.field_78796_g = ((float)Math.PI / 6F);
				break;
			case ITEM:
				this.leftArm.field_78795_f = this.leftArm.field_78795_f * 0.5F - ((float)Math.PI / 10F);
				break;
			default:
				break;
		}

		switch (this.rightArmPose)
		{
			case BLOCK:
				this.rightArm.field_78795_f = this.rightArm.field_78795_f * 0.5F - 0.9424779F;
				this.rightArm.field_78796_g = -((float)Math.PI / 6F);
				break;
			case ITEM:
				this.rightArm.field_78795_f = this.rightArm.field_78795_f * 0.5F - ((float)Math.PI / 10F);
				break;
			default:
				break;
		}

		// The attack swing twists the body toward the main hand, carries both shoulders around
		// with it, and swings the main-hand arm down across the body.
		if (this.field_78095_p > 0.0F)
		{
			EnumHandSide enumhandside = this.getMainHand(entityIn);
			ModelRenderer modelrenderer = this.getArmForSide(enumhandside);
			float f2 = this.field_78095_p;
			// The twist peaks at 0.2 at a swing of 0.0625 (root 0.25, a quarter turn) and is back
			// to 0 at 0.25 (root 0.5, half a turn).
			this.body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(f2) * ((float)Math.PI * 2F)) * 0.2F;

			if (enumhandside == EnumHandSide.LEFT)
			{
				this.body.field_78796_g *= -1.0F;
			}

			// Shoulders stay 5 units from the body's centre, turned with the body yaw.
			this.rightArm.field_78798_e = MathHelper.func_76126_a(this.body.field_78796_g) * 5.0F;
			this.rightArm.field_78800_c = -MathHelper.func_76134_b(this.body.field_78796_g) * 5.0F;
			this.leftArm.field_78798_e = -MathHelper.func_76126_a(this.body.field_78796_g) * 5.0F;
			this.leftArm.field_78800_c = MathHelper.func_76134_b(this.body.field_78796_g) * 5.0F;
			this.rightArm.field_78796_g += this.body.field_78796_g;
			this.leftArm.field_78796_g += this.body.field_78796_g;
			this.leftArm.field_78795_f += this.body.field_78796_g;
			// f2 becomes 1 - (1 - swing)^4; a swing of 0.5 gives 1 - 0.0625 = 0.9375.
			f2 = 1.0F - this.field_78095_p;
			f2 = f2 * f2;
			f2 = f2 * f2;
			f2 = 1.0F - f2;
			float f3 = MathHelper.func_76126_a(f2 * (float)Math.PI);
			// With the head level this is 0.525 times the swing's sine; a higher pitch lowers it,
			// and above 0.7 it changes sign.
			float f4 = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -(this.head.field_78795_f - 0.7F) * 0.75F;
			modelrenderer.field_78795_f = (float)((double)modelrenderer.field_78795_f - ((double)f3 * 1.2D + (double)f4));
			modelrenderer.field_78796_g += this.body.field_78796_g * 2.0F;
			modelrenderer.field_78808_h += MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F;
		}

		// Sneaking leans the body forward, brings the arms with it and moves the legs back under
		// the hips.
		if (this.isSneak)
		{
			this.body.field_78795_f = 0.5F;
			this.rightArm.field_78795_f += 0.4F;
			this.leftArm.field_78795_f += 0.4F;
			this.rightLeg.field_78798_e = 4.0F;
			this.leftLeg.field_78798_e = 4.0F;
			this.rightLeg.field_78797_d = 9.0F;
			this.leftLeg.field_78797_d = 9.0F;
			this.head.field_78797_d = 1.0F;
		}
		else
		{
			this.body.field_78795_f = 0.0F;
			this.rightLeg.field_78798_e = 0.1F;
			this.leftLeg.field_78798_e = 0.1F;
			this.rightLeg.field_78797_d = 12.0F;
			this.leftLeg.field_78797_d = 12.0F;
			this.head.field_78797_d = 0.0F;
		}

		// The idle sway keeps the arms moving slightly while standing still.
		this.rightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.leftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.rightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		this.leftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

		// The bow pose runs last and aims both arms where the head looks.
		if (this.rightArmPose == ModelBiped.ArmPose.BOW_AND_ARROW)
		{
			this.rightArm.field_78796_g = -0.1F + this.head.field_78796_g;
			this.leftArm.field_78796_g = 0.1F + this.head.field_78796_g + 0.4F;
			this.rightArm.field_78795_f = (-(float)Math.PI / 2F) + this.head.field_78795_f;
			this.leftArm.field_78795_f = (-(float)Math.PI / 2F) + this.head.field_78795_f;
		}
		else if (this.leftArmPose == ModelBiped.ArmPose.BOW_AND_ARROW)
		{
			this.rightArm.field_78796_g = -0.1F + this.head.field_78796_g - 0.4F;
			this.leftArm.field_78796_g = 0.1F + this.head.field_78796_g;
			this.rightArm.field_78795_f = (-(float)Math.PI / 2F) + this.head.field_78795_f;
			this.leftArm.field_78795_f = (-(float)Math.PI / 2F) + this.head.field_78795_f;
		}
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The pose is set before drawing. scale arrives as modelSizeFactor, which the pose does
		// not read.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		GlStateManager.func_179094_E();

		if (this.field_78091_s)
		{
			// A child's head is drawn at three quarters, then the rest at half size.
			GlStateManager.func_179152_a(0.75F, 0.75F, 0.75F);
			GlStateManager.func_179109_b(0.0F, 16.0F * scale, 0.0F);
			this.head.func_78785_a(scale);
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
			GlStateManager.func_179109_b(0.0F, 24.0F * scale, 0.0F);
		}
		else
		{
			// The sneak offset is applied only to non-child models.
			if (this.isSneak)
			{
				GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
			}

			this.head.func_78785_a(scale);
		}

		this.body.func_78785_a(scale);
		this.rightArm.func_78785_a(scale);
		this.leftArm.func_78785_a(scale);
		this.rightLeg.func_78785_a(scale);
		this.leftLeg.func_78785_a(scale);
		GlStateManager.func_179121_F();
	}
	/**
	 * Nothing is prepared per living entity before posing.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entityIn, float limbSwing, float limbSwingAmount, float partialTickTime)
	{
	}
	/**
	 * Returns the same parts that this model poses and draws.
	 */
	@Override
	public ModelRenderer getLeftArmCustom()
	{
		return this.leftArm;
	}

	@Override
	public ModelRenderer getRightArmCustom()
	{
		return this.rightArm;
	}
}
