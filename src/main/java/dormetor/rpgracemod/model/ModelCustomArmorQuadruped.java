/*
 * Builds, poses and draws an armor overlay for a four-legged body: a head, a body, four legs and
 * four feet. As in the monoped model, the constructor passes each part through an overridable
 * getArmor* hook and keeps what it returns. func_78087_a computes every part angle from walk,
 * look, arm-pose and swing inputs, reading the swing progress and child status that setStatus
 * stores, and func_78088_a runs it before drawing. Legs and feet 3 and 4 stand in for arms: arm
 * poses, bow aiming, idle sway and the arm getters all act on them.
 */
package dormetor.rpgracemod.model;

import dormetor.rpgracemod.race.BaseRaceClient;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The model for custom armors on quadruped races
 */
@SideOnly(Side.CLIENT)
public class ModelCustomArmorQuadruped extends ModelCustomArmorBase
{
	// Armor models
	protected ModelRenderer head;
	protected ModelRenderer body;
	protected ModelRenderer leg1;
	protected ModelRenderer leg2;
	protected ModelRenderer leg3;
	protected ModelRenderer leg4;
	protected ModelRenderer foot1;
	protected ModelRenderer foot2;
	protected ModelRenderer foot3;
	protected ModelRenderer foot4;

	/**
	 * Legs and feet 1 and 3 get field_78809_i before their hooks run, so those overrides receive
	 * it set, while 2 and 4 do not. All legs and feet share texture offset 0,16. Legs get
	 * modelSize + 0.5F; head, body and feet get modelSize + 1.0F. The hooks run before any
	 * subclass field initializers.
	 */
	public ModelCustomArmorQuadruped(BaseRaceClient raceI, float modelSize, float height)
	{
		super(raceI);
		this.head = this.getArmorHead(new ModelRenderer(this, 0, 0), modelSize + 1.0F, height);
		this.body = this.getArmorBody(new ModelRenderer(this, 16, 16), modelSize + 1.0F, height);
		this.leg2 = this.getArmorLeg2(new ModelRenderer(this, 0, 16), modelSize + 0.5F, height);
		this.leg1 = new ModelRenderer(this, 0, 16);
		this.leg1.field_78809_i = true;
		this.leg1 = this.getArmorLeg1(this.leg1, modelSize + 0.5F, height);
		this.leg4 = this.getArmorLeg4(new ModelRenderer(this, 0, 16), modelSize + 0.5F, height);
		this.leg3 = new ModelRenderer(this, 0, 16);
		this.leg3.field_78809_i = true;
		this.leg3 = this.getArmorLeg3(this.leg3, modelSize + 0.5F, height);
		this.foot2 = this.getArmorFoot2(new ModelRenderer(this, 0, 16), modelSize + 1.0F, height);
		this.foot1 = new ModelRenderer(this, 0, 16);
		this.foot1.field_78809_i = true;
		this.foot1 = this.getArmorFoot1(this.foot1, modelSize + 1.0F, height);
		this.foot4 = this.getArmorFoot4(new ModelRenderer(this, 0, 16), modelSize + 1.0F, height);
		this.foot3 = new ModelRenderer(this, 0, 16);
		this.foot3.field_78809_i = true;
		this.foot3 = this.getArmorFoot3(this.foot3, modelSize + 1.0F, height);
	}

	/**
	 * Writes the argument into field_78806_j on all ten parts, overwriting what the show* methods
	 * set.
	 */
	public void setInvisible(boolean invisible)
	{
		this.head.field_78806_j = invisible;
		this.body.field_78806_j = invisible;
		this.leg1.field_78806_j = invisible;
		this.leg2.field_78806_j = invisible;
		this.leg3.field_78806_j = invisible;
		this.leg4.field_78806_j = invisible;
		this.foot1.field_78806_j = invisible;
		this.foot2.field_78806_j = invisible;
		this.foot3.field_78806_j = invisible;
		this.foot4.field_78806_j = invisible;
	}

	/**
	 * field_78095_p drives the swing block in func_78087_a, and field_78091_s picks the child
	 * branch in func_78088_a. Sneak handling in func_78088_a checks the entity's func_70093_af
	 * rather than this isSneak value.
	 */
	public void setStatus(float swingProgress, boolean isRiding, boolean isChild, boolean isSneak)
	{
		this.field_78095_p = swingProgress;
		this.field_78093_q = isRiding;
		this.field_78091_s = isChild;
		this.isSneak = isSneak;
	}

	/**
	 * Matches getLeftArm and getRightArm: LEFT gives foot4, on the leg4 side, and any other side
	 * gives foot3.
	 */
	protected ModelRenderer getFootForSide(EnumHandSide side)
	{
		return side == EnumHandSide.LEFT ? this.foot4 : this.foot3;
	}

	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		GlStateManager.func_179094_E();
		// In the child branch the head is drawn at 0.75 scale, moved by 16 * scale along y. The
		// GlStateManager state is then closed and reopened so that the 0.5 scale and 24 * scale
		// move apply only to the remaining parts. With scale 0.0625 those moves are 1.0 and 1.5.
		if (this.field_78091_s)
		{// if baby
			GlStateManager.func_179152_a(0.75F, 0.75F, 0.75F);
			GlStateManager.func_179109_b(0, 16 * scale, 0.0F);
			this.head.func_78785_a(scale);
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
			GlStateManager.func_179109_b(0.0F, 24 * scale, 0.0F);
		}
		else
		{
			// Only the adult branch checks sneaking, and it shifts the head and every later part
			// by 0.2 along y.
			if (entityIn.func_70093_af())
				GlStateManager.func_179109_b(0, 0.2f, 0);
			this.head.func_78785_a(scale);
		}

		this.body.func_78785_a(scale);
		this.leg1.func_78785_a(scale);
		this.leg2.func_78785_a(scale);
		this.leg3.func_78785_a(scale);
		this.leg4.func_78785_a(scale);
		this.foot1.func_78785_a(scale);
		this.foot2.func_78785_a(scale);
		this.foot3.func_78785_a(scale);
		this.foot4.func_78785_a(scale);

		GlStateManager.func_179121_F();
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
			Entity entityIn)
	{
		// Head angles are headPitch and netHeadYaw times 0.017453292F (π/180). The body's
		// field_78795_f is reset to π/2 on every call.
		this.head.field_78795_f = headPitch * 0.017453292F;
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.body.field_78795_f = ((float) Math.PI / 2F);
		// In the walk cycle, legs and feet 1 and 4 use cos(limbSwing * 0.6662) and legs and feet 2
		// and 3 add π, so diagonal pairs swing in opposite phase. With limbSwing 0 and
		// limbSwingAmount 1, leg1 is 1.4 and leg2 is -1.4. The values for 3 and 4 are overwritten
		// below.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F)) * 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F) + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F) + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F)) * 1.4F * limbSwingAmount;
		this.foot1.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F)) * 1.4F * limbSwingAmount;
		this.foot2.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F) + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.foot3.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F) + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.foot4.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F)) * 1.4F * limbSwingAmount;
		// The flag holds only for a living entity whose func_184599_cB() exceeds 4. In that case f
		// is the squared velocity divided by 0.2 and then cubed: 0.4 gives 2 and then 8. Otherwise
		// f stays 1, and any value under 1 is raised to 1, so f can only shrink the swing.
		boolean flag = entityIn instanceof EntityLivingBase && ((EntityLivingBase) entityIn).func_184599_cB() > 4;
		float f = 1.0F;

		if (flag)
		{
			f = (float) (entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
			f = f / 0.2F;
			f = f * f * f;
		}

		if (f < 1.0F)
		{
			f = 1.0F;
		}

		this.body.field_78796_g = 0.0F;
		// Legs and feet 3 and 4 are recomputed with amplitude 2.0 * 0.5 = 1.0 divided by f, below
		// the 1.4 used for 1 and 2; with f at 8 and limbSwingAmount 1, leg4 peaks at 0.125. Their
		// field_78808_h values are cleared so the later additions start from zero.
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F) + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F / f;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F)) * 2.0F * limbSwingAmount * 0.5F / f;
		this.leg3.field_78808_h = 0.0F;
		this.leg4.field_78808_h = 0.0F;
		this.foot3.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F) + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F / f;
		this.foot4.field_78795_f = MathHelper.func_76134_b(limbSwing * (0.6662F)) * 2.0F * limbSwingAmount * 0.5F / f;
		this.foot3.field_78808_h = 0.0F;
		this.foot4.field_78808_h = 0.0F;
		this.leg3.field_78796_g = 0.0F;
		this.leg3.field_78808_h = 0.0F;
		this.foot3.field_78796_g = 0.0F;
		this.foot3.field_78808_h = 0.0F;

		// leftArmPose poses leg4 and foot4, and rightArmPose poses leg3 and foot3. BLOCK halves
		// field_78795_f, subtracts 0.3π and sets field_78796_g to π/6 (0.5235988), with opposite
		// signs on each side. ITEM halves it and subtracts 0.1π. Any other pose leaves the walk
		// values in place.
		switch (this.leftArmPose)
		{
		case EMPTY:
			this.leg4.field_78796_g = 0.0F;
			this.foot4.field_78796_g = 0.0F;
			break;
		case BLOCK:
			this.leg4.field_78795_f = this.leg4.field_78795_f * 0.5F - ((float) Math.PI * 0.3F);
			this.leg4.field_78796_g = 0.5235988F;
			this.foot4.field_78795_f = this.foot4.field_78795_f * 0.5F - ((float) Math.PI * 0.3F);
			this.foot4.field_78796_g = 0.5235988F;
			break;
		case ITEM:
			this.leg4.field_78795_f = this.leg4.field_78795_f * 0.5F - ((float) Math.PI * 0.1F);
			this.leg4.field_78796_g = 0.0F;
			this.foot4.field_78795_f = this.foot4.field_78795_f * 0.5F - ((float) Math.PI * 0.1F);
			this.foot4.field_78796_g = 0.0F;
		}

		switch (this.rightArmPose)
		{
		case EMPTY:
			this.leg3.field_78796_g = 0.0F;
			this.foot3.field_78796_g = 0.0F;
			break;
		case BLOCK:
			this.leg3.field_78795_f = this.leg3.field_78795_f * 0.5F - ((float) Math.PI * 0.3F);
			this.leg3.field_78796_g = -0.5235988F;
			this.foot3.field_78795_f = this.foot3.field_78795_f * 0.5F - ((float) Math.PI * 0.3F);
			this.foot3.field_78796_g = -0.5235988F;
			break;
		case ITEM:
			this.leg3.field_78795_f = this.leg3.field_78795_f * 0.5F - ((float) Math.PI * 0.1F);
			this.leg3.field_78796_g = 0.0F;
			this.foot3.field_78795_f = this.foot3.field_78795_f * 0.5F - ((float) Math.PI * 0.1F);
			this.foot3.field_78796_g = 0.0F;
		}

		// The swing runs only while field_78095_p (p) is above 0. The body twist is sin(sqrt(p) *
		// 2π) * 0.2, with the sign flipped for a left main hand, so p 0.5 gives about -0.193. The
		// twist is added to field_78796_g of legs and feet 3 and 4, and to field_78795_f of leg4
		// and foot4.
		if (this.field_78095_p > 0.0F)
		{
			EnumHandSide enumhandside = this.getMainHand(entityIn);
			ModelRenderer modelrenderer = this.getArmForSide(enumhandside);
			ModelRenderer modelrenderer1 = this.getFootForSide(enumhandside);
			float f4 = this.field_78095_p;
			this.body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(f4) * ((float) Math.PI * 2F)) * 0.2F;

			if (enumhandside == EnumHandSide.LEFT)
				this.body.field_78796_g *= -1.0F;

			this.leg3.field_78796_g += this.body.field_78796_g;
			this.leg4.field_78796_g += this.body.field_78796_g;
			this.leg4.field_78795_f += this.body.field_78796_g;
			this.foot3.field_78796_g += this.body.field_78796_g;
			this.foot4.field_78796_g += this.body.field_78796_g;
			this.foot4.field_78795_f += this.body.field_78796_g;
			// f4 becomes 1 - (1 - p)^4, so the swing rises early: p 0.5 gives 0.9375, and f5 =
			// sin(0.9375π) is about 0.195. The renderer from getArmForSide and its matching foot
			// both lose f5 * 1.2 + f6 on field_78795_f, gain twice the twist on field_78796_g, and
			// gain sin(pπ) * -0.4 on field_78808_h.
			f4 = 1.0F - this.field_78095_p;
			f4 = f4 * f4;
			f4 = f4 * f4;
			f4 = 1.0F - f4;
			float f5 = MathHelper.func_76126_a(f4 * (float) Math.PI);
			float f6 = MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -(this.head.field_78795_f - 0.7F) * 0.75F;
			modelrenderer.field_78795_f = (float) ((double) modelrenderer.field_78795_f - ((double) f5 * 1.2D + (double) f6));
			modelrenderer.field_78796_g += this.body.field_78796_g * 2.0F;
			modelrenderer.field_78808_h += MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -0.4F;
			modelrenderer1.field_78795_f = (float) ((double) modelrenderer1.field_78795_f - ((double) f5 * 1.2D + (double) f6));
			modelrenderer1.field_78796_g += this.body.field_78796_g * 2.0F;
			modelrenderer1.field_78808_h += MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -0.4F;
		}

		// Idle sway driven by ageInTicks is applied with opposite signs to sides 3 and 4.
		// field_78808_h moves by cos(age * 0.09) * 0.05 + 0.05, which stays between 0 and 0.1, and
		// field_78795_f moves by sin(age * 0.067) * 0.05.
		this.leg3.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.leg4.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.leg3.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		this.leg4.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

		this.foot3.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.foot4.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.foot3.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		this.foot4.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

		// Bow aiming replaces the pose, swing and sway values on legs and feet 3 and 4 with values
		// built from the head's angles. field_78795_f becomes the head's value minus π/2.
		// field_78796_g becomes the head's value ±0.1, with an extra 0.4 on the side opposite the
		// bow. The right pose is checked first, so it wins if both poses are bow poses.
		if (this.rightArmPose == ModelBiped.ArmPose.BOW_AND_ARROW)
		{
			this.leg3.field_78796_g = -0.1F + this.head.field_78796_g;
			this.leg4.field_78796_g = 0.1F + this.head.field_78796_g + 0.4F;
			this.leg3.field_78795_f = -((float) Math.PI / 2F) + this.head.field_78795_f;
			this.leg4.field_78795_f = -((float) Math.PI / 2F) + this.head.field_78795_f;
			this.foot3.field_78796_g = -0.1F + this.head.field_78796_g;
			this.foot4.field_78796_g = 0.1F + this.head.field_78796_g + 0.4F;
			this.foot3.field_78795_f = -((float) Math.PI / 2F) + this.head.field_78795_f;
			this.foot4.field_78795_f = -((float) Math.PI / 2F) + this.head.field_78795_f;
		}
		else if (this.leftArmPose == ModelBiped.ArmPose.BOW_AND_ARROW)
		{
			this.leg3.field_78796_g = -0.1F + this.head.field_78796_g - 0.4F;
			this.leg4.field_78796_g = 0.1F + this.head.field_78796_g;
			this.leg3.field_78795_f = -((float) Math.PI / 2F) + this.head.field_78795_f;
			this.leg4.field_78795_f = -((float) Math.PI / 2F) + this.head.field_78795_f;
			this.foot3.field_78796_g = -0.1F + this.head.field_78796_g - 0.4F;
			this.foot4.field_78796_g = 0.1F + this.head.field_78796_g;
			this.foot3.field_78795_f = -((float) Math.PI / 2F) + this.head.field_78795_f;
			this.foot4.field_78795_f = -((float) Math.PI / 2F) + this.head.field_78795_f;
		}
	}

	// Armor overrides
	protected ModelRenderer getArmorHead(ModelRenderer head, float modelSize, float height)
	{
		// Each default hook returns its part unchanged; whatever an override returns is the
		// renderer that is stored, posed and drawn.
		return head;
	}

	protected ModelRenderer getArmorBody(ModelRenderer body, float modelSize, float height)
	{
		return body;
	}

	protected ModelRenderer getArmorLeg1(ModelRenderer leg1, float modelSize, float height)
	{
		return leg1;
	}

	protected ModelRenderer getArmorLeg2(ModelRenderer leg2, float modelSize, float height)
	{
		return leg2;
	}

	protected ModelRenderer getArmorLeg3(ModelRenderer leg3, float modelSize, float height)
	{
		return leg3;
	}

	protected ModelRenderer getArmorLeg4(ModelRenderer leg4, float modelSize, float height)
	{
		return leg4;
	}

	protected ModelRenderer getArmorFoot1(ModelRenderer foot1, float modelSize, float height)
	{
		return foot1;
	}

	protected ModelRenderer getArmorFoot2(ModelRenderer foot2, float modelSize, float height)
	{
		return foot2;
	}

	protected ModelRenderer getArmorFoot3(ModelRenderer foot3, float modelSize, float height)
	{
		return foot3;
	}

	protected ModelRenderer getArmorFoot4(ModelRenderer foot4, float modelSize, float height)
	{
		return foot4;
	}

	// Render helper
	public ModelRenderer getLeftArm()
	{
		// Using a leg for arm position
		return this.leg4;
	}

	/**
	 * getLeftArm and getRightArm return leg4 and leg3, so getLeftArmCustom and getRightArmCustom
	 * also hand out those legs.
	 */
	public ModelRenderer getRightArm()
	{
		// Using a leg for arm position
		return this.leg3;
	}

	// Overrides

	@Override
	public void showLegs(boolean show)
	{
		// Slots split differently from the monoped model: legs covers the four legs, feet covers
		// the four feet, and head and body each cover a single part.
		this.leg1.field_78806_j = show;
		this.leg2.field_78806_j = show;
		this.leg3.field_78806_j = show;
		this.leg4.field_78806_j = show;
	}

	@Override
	public void showFeet(boolean show)
	{
		this.foot1.field_78806_j = show;
		this.foot2.field_78806_j = show;
		this.foot3.field_78806_j = show;
		this.foot4.field_78806_j = show;
	}

	@Override
	public void showHead(boolean show)
	{
		this.head.field_78806_j = show;
	}

	@Override
	public void showBody(boolean show)
	{
		this.body.field_78806_j = show;
	}

	@Override
	public void setInvisibleCustom(boolean invisible)
	{
		setInvisible(invisible);
	}

	@Override
	public void setArmPosesCustom(ModelBiped.ArmPose leftArmPoseI, ModelBiped.ArmPose rightArmPoseI)
	{
		setArmPoses(leftArmPoseI, rightArmPoseI);
	}

	@Override
	public void setRotationAnglesCustom(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
	}

	@Override
	public void renderCustom(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	/**
	 * setStatusCustom forwards to setStatus, so swing progress and child status passed through it
	 * reach func_78087_a and func_78088_a.
	 */
	@Override
	public void setStatusCustom(float swingProgress, boolean isRiding, boolean isChild, boolean isSneak)
	{
		setStatus(swingProgress, isRiding, isChild, isSneak);
	}

	@Override
	public ModelRenderer getLeftArmCustom()
	{
		return this.getLeftArm();
	}

	@Override
	public ModelRenderer getRightArmCustom()
	{
		return this.getRightArm();
	}

	@Override
	public void setLivingAnimationsCustom(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime)
	{
		func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
	}

}
