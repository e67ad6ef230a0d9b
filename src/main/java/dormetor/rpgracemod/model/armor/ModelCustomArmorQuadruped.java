/*
 * Builds and animates armor for a four-legged body made of a head, a body, four legs and four
 * feet. The constructor creates each part and passes it through an overridable build hook. Callers
 * set swing, riding, child and sneak state before the rotation method runs. The rotation method
 * makes the legs walk and treats leg3/leg4 and foot3/foot4 as the right and left arms. Those front
 * parts copy held-item poses, attack swings, idle sway and bow aiming, as a biped's arms would.
 * Rendering first runs that rotation pass, then draws every part inside a pushed matrix, with a
 * scaled path for children.
 */
package dormetor.rpgracemod.model.armor;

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

@SideOnly(value = Side.CLIENT)
public abstract class ModelCustomArmorQuadruped extends ModelCustomArmorBase {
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
	 * Legs are inflated by modelSize + .5, and head, body and feet by modelSize + 1. Parts 1 and 3
	 * get the mirror flag before their hooks run, because boxes take the flag when added. Their
	 * boxes are therefore mirrored copies of the 0,16 texture that all legs and feet share, while
	 * parts 2 and 4 stay unmirrored.
	 */
	public ModelCustomArmorQuadruped(BaseRaceClient raceI, float modelSize, float height) {
		super(raceI);
		this.head = this.getArmorHead(new ModelRenderer(this, 0, 0), modelSize + 1, height);
		this.body = this.getArmorBody(new ModelRenderer(this, 16, 16), modelSize + 1, height);

		this.leg2 = this.getArmorLeg2(new ModelRenderer(this, 0, 16), modelSize + .5f, height);

		this.leg1 = new ModelRenderer(this, 0, 16);
		this.leg1.field_78809_i = true;
		this.leg1 = this.getArmorLeg1(this.leg1, modelSize + .5f, height);

		this.leg4 = this.getArmorLeg4(new ModelRenderer(this, 0, 16), modelSize + .5f, height);

		this.leg3 = new ModelRenderer(this, 0, 16);
		this.leg3.field_78809_i = true;
		this.leg3 = this.getArmorLeg3(this.leg3, modelSize + .5f, height);

		this.foot2 = this.getArmorFoot2(new ModelRenderer(this, 0, 16), modelSize + 1, height);

		this.foot1 = new ModelRenderer(this, 0, 16);
		this.foot1.field_78809_i = true;
		this.foot1 = this.getArmorFoot1(this.foot1, modelSize + 1, height);

		this.foot4 = this.getArmorFoot4(new ModelRenderer(this, 0, 16), modelSize + 1, height);

		this.foot3 = new ModelRenderer(this, 0, 16);
		this.foot3.field_78809_i = true;
		this.foot3 = this.getArmorFoot3(this.foot3, modelSize + 1, height);
	}

	/**
	 * Copies per-frame state into inherited fields. Swing progress drives the attack swing in the
	 * rotation method, and the child flag picks the scaled path in render. The sneak flag is
	 * stored here, but render reads the entity's own sneaking state instead.
	 */
	public void setStatus(float swingProgress, boolean isRiding, boolean isChild, boolean isSneak) {
		this.field_78095_p = swingProgress; // swing progress
		this.field_78093_q = isRiding; // riding
		this.field_78091_s = isChild; // child
		this.isSneak = isSneak;
	}

	/**
	 * Pairs a hand side with the foot under the matching front leg. LEFT gives foot4, which goes
	 * with leg4 (the left arm). Any other side gives foot3.
	 */
	protected ModelRenderer getFootForSide(EnumHandSide side) {
		return side == EnumHandSide.LEFT ? foot4 : foot3;
	}
	
	/**
	 * Sets the models various rotation angles then renders the model.
	 */
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		GlStateManager.func_179094_E();
		// For a child, the head is drawn at 0.75 scale, shifted 16 * scale along Y. The matrix is
		// then popped and pushed again, so everything else is drawn at half size, shifted 24 *
		// scale. The final pop at the end closes this second push.
		if (this.field_78091_s) {
			GlStateManager.func_179152_a(0.75F, 0.75F, 0.75F);
			GlStateManager.func_179109_b(0.0F, 16.0F * scale, 0.0F);
			this.head.func_78785_a(scale);
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
			GlStateManager.func_179109_b(0.0F, 24.0F * scale, 0.0F);
		} else {
			// Adults only: head, body, legs and feet all shift 0.2 along Y while the entity is
			// sneaking.
			if (entityIn.func_70093_af()) {
				GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
			}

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

	/**
	 * Sets the model's various rotation angles. limbSwing and limbSwingAmount are used for animating the movement of
	 * the legs, where limbSwing represents the time (so that legs swing back and forth) and limbSwingAmount represents
	 * how "far" legs can swing at most.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {

		// Head angles arrive in degrees and are converted by π/180, so a pitch of 90 becomes about
		// 1.5708 radians.
		this.head.field_78795_f = headPitch * 0.017453292F;
		this.head.field_78796_g = netHeadYaw * 0.017453292F;

		// A constant quarter turn about X turns the body from upright to horizontal.
		this.body.field_78795_f = 1.5707964F;

		// Legs 1 and 4 share one cosine phase, and legs 2 and 3 run half a cycle behind them, so
		// the two pairs swing opposite each other. With limbSwing 0 and limbSwingAmount 1, leg1
		// gets 1.4 radians and leg2 gets -1.4. Each foot copies its leg's angle.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * .6662F) * 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = MathHelper
				.func_76134_b(limbSwing * .6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = MathHelper
				.func_76134_b(limbSwing * .6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * .6662F) * 1.4F * limbSwingAmount;

		this.foot1.field_78795_f = MathHelper.func_76134_b(limbSwing * .6662F) * 1.4F * limbSwingAmount;
		this.foot2.field_78795_f = MathHelper
				.func_76134_b(limbSwing * .6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.foot3.field_78795_f = MathHelper
				.func_76134_b(limbSwing * .6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.foot4.field_78795_f = MathHelper.func_76134_b(limbSwing * .6662F) * 1.4F * limbSwingAmount;

		// f2 stays 1 unless the entity is living and has more than four ticks of elytra flight. In
		// that case f2 is the squared speed divided by 0.2, then cubed, with a floor of 1. For
		// motion 0.5 along X: 0.25 / 0.2 = 1.25, and 1.25 cubed is about 1.95, so the front swing
		// is roughly halved. At motion 0.2 the result is 0.008, which is raised to 1.
		boolean flag = entityIn instanceof EntityLivingBase
				&& ((EntityLivingBase) entityIn).func_184599_cB() > 4;
		float f2 = 1F;

		if (flag) {
			f2 = (float) (entityIn.field_70159_w * entityIn.field_70159_w
					+ entityIn.field_70181_x * entityIn.field_70181_x
					+ entityIn.field_70179_y * entityIn.field_70179_y);
			f2 /= 0.2F;
			f2 = f2 * f2 * f2;
		}

		if (f2 < 1.0F) {
			f2 = 1.0F;
		}

		this.body.field_78796_g = 0.0F;

		// Legs 3 and 4 and their feet are recomputed, overwriting the values above. Their
		// amplitude is 2 * .5 = 1 instead of 1.4, divided by f2. Their roll is zeroed, and the yaw
		// of leg3 and foot3 is also zeroed, so the pose and swing steps below add to known values.
		this.leg3.field_78795_f = MathHelper
				.func_76134_b(limbSwing * .6662F + (float) Math.PI) * 2F * limbSwingAmount
				* .5F / f2;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * .6662F) * 2F * limbSwingAmount
				* .5F / f2;
		this.leg3.field_78808_h = 0f;
		this.leg4.field_78808_h = 0f;
		this.foot3.field_78795_f = MathHelper
				.func_76134_b(limbSwing * .6662F + (float) Math.PI) * 2F * limbSwingAmount
				* .5F / f2;
		this.foot4.field_78795_f = MathHelper.func_76134_b(limbSwing * .6662F) * 2F * limbSwingAmount
				* .5F / f2;
		this.foot3.field_78808_h = 0f;
		this.foot4.field_78808_h = 0f;
		this.leg3.field_78796_g = 0f;
		this.leg3.field_78808_h = 0F;
		this.foot3.field_78796_g = 0f;
		this.foot3.field_78808_h = 0F;

		// The left hand's pose drives leg4 and foot4. BLOCK halves their swing, lifts them by
		// 3π/10 and yaws them π/6 (30°). ITEM halves the swing and lifts by π/10. EMPTY zeroes the
		// yaw. Any other pose leaves both values as they are.
		switch (this.leftArmPose) {
			case EMPTY:
				this.leg4.field_78796_g = 0.0F;
				this.foot4.field_78796_g = 0.0F;
				break;
			case BLOCK:
				this.leg4.field_78795_f = this.leg4.field_78795_f * 0.5F - 0.9424779F;
				this.leg4.field_78796_g = 0.5235988F;
				this.foot4.field_78795_f = this.foot4.field_78795_f * 0.5F - 0.9424779F;
				this.foot4.field_78796_g = 0.5235988F;
				break;
			case ITEM:
				this.leg4.field_78795_f = this.leg4.field_78795_f * 0.5F - 0.31415927F;
				this.leg4.field_78796_g = 0.0F;
				this.foot4.field_78795_f = this.foot4.field_78795_f * 0.5F - 0.31415927F;
				this.foot4.field_78796_g = 0.0F;
				break;
		}

		// The right hand's pose drives leg3 and foot3 the same way, with the BLOCK yaw negated to
		// mirror the left side.
		switch (this.rightArmPose) {
			case EMPTY:
				this.leg3.field_78796_g = 0.0F;
				this.foot3.field_78796_g = 0.0F;
				break;
			case BLOCK:
				this.leg3.field_78795_f = this.leg3.field_78795_f * 0.5F - 0.9424779F;
				this.leg3.field_78796_g = -0.5235988F;
				this.foot3.field_78795_f = this.foot3.field_78795_f * 0.5F - 0.9424779F;
				this.foot3.field_78796_g = -0.5235988F;
				break;
			case ITEM:
				this.leg3.field_78795_f = this.leg3.field_78795_f * 0.5F - 0.31415927F;
				this.leg3.field_78796_g = 0.0F;
				this.foot3.field_78795_f = this.foot3.field_78795_f * 0.5F - 0.31415927F;
				this.foot3.field_78796_g = 0.0F;
				break;
		}

		// The attack swing runs only while swing progress p is above 0. Body yaw is sin(sqrt(p) *
		// 2π) * .2: at p = 0.0625 it peaks at 0.2, and at p = 0.25 it is back near 0. It is
		// negated for a left main hand. This yaw is added to the yaw of both front legs and feet,
		// and also to the pitch of leg4 and foot4.
		if ((this.field_78095_p > 0.0F)) {
			EnumHandSide enumhandside = this.getMainHand(entityIn);

			// armRenderer comes from the inherited side lookup and footRenderer from
			// getFootForSide, so the swing below moves both of them together.
			ModelRenderer armRenderer = this.getArmForSide(enumhandside);
			ModelRenderer footRenderer = this.getFootForSide(enumhandside);

			float f15 = this.field_78095_p;
			this.body.field_78796_g = MathHelper
					.func_76126_a(MathHelper.func_76129_c(f15) * 6.2831855F) * .2F;

			if (enumhandside == EnumHandSide.LEFT) {
				this.body.field_78796_g *= -1.0F;
			}

			this.leg3.field_78796_g += this.body.field_78796_g;
			this.leg4.field_78796_g += this.body.field_78796_g;
			this.leg4.field_78795_f += this.body.field_78796_g;
			this.foot3.field_78796_g += this.body.field_78796_g;
			this.foot4.field_78796_g += this.body.field_78796_g;
			this.foot4.field_78795_f += this.body.field_78796_g;

			// f15 becomes 1 - (1 - p)^4. At p = 0.5 that is 0.9375, so f4 = sin(0.9375π) ≈ 0.195.
			// With a level head, f5 = 1 * 0.7 * 0.75 = 0.525. The arm and foot pitch therefore
			// drop by 0.195 * 1.2 + 0.525 ≈ 0.76, and their roll shifts by -0.4 * sin(pπ).
			f15 = 1.0F - this.field_78095_p;
			f15 *= f15;
			f15 *= f15;
			f15 = 1.0F - f15;
			float f4 = MathHelper.func_76126_a(f15 * (float) Math.PI);
			float f5 = MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -(this.head.field_78795_f - .7F) * .75F;
			armRenderer.field_78795_f = (float) (armRenderer.field_78795_f - (f4 * 1.2D + f5));
			armRenderer.field_78796_g += this.body.field_78796_g * 2.0F;
			armRenderer.field_78808_h += MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI)
					* -0.4F;
			
			footRenderer.field_78795_f = (float) (footRenderer.field_78795_f - (f4 * 1.2D + f5));
			footRenderer.field_78796_g += this.body.field_78796_g * 2.0F;
			footRenderer.field_78808_h += MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI)
					* -0.4F;
		}

		// Idle sway from ageInTicks runs every frame after the pose and swing steps. Roll moves
		// between 0 and 0.1, and pitch moves by up to ±0.05. Both are added on the right pair and
		// subtracted on the left, so the two sides mirror each other.
		this.leg3.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.leg4.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.leg3.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		this.leg4.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		
		this.foot3.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.foot4.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.foot3.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		this.foot4.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

		// Holding a bow overrides every earlier angle on the front legs and feet. Both point at
		// -π/2 plus head pitch and follow head yaw, spread apart by 0.2. The side without the bow
		// turns a further 0.4. The right-hand check wins when both hands hold a bow.
		if (this.rightArmPose == ModelBiped.ArmPose.BOW_AND_ARROW) {
			this.leg3.field_78796_g = -.1f + this.head.field_78796_g;
			this.leg4.field_78796_g = .1f + this.head.field_78796_g + 0.4F;
			this.leg3.field_78795_f = -1.5707964F + this.head.field_78795_f;
			this.leg4.field_78795_f = -1.5707964F + this.head.field_78795_f;
			
			this.foot3.field_78796_g = -.1f + this.head.field_78796_g;
			this.foot4.field_78796_g = .1f + this.head.field_78796_g + 0.4F;
			this.foot3.field_78795_f = -1.5707964F + this.head.field_78795_f;
			this.foot4.field_78795_f = -1.5707964F + this.head.field_78795_f;
		} else if (this.leftArmPose == ModelBiped.ArmPose.BOW_AND_ARROW) {
			this.leg3.field_78796_g = -.1f + this.head.field_78796_g - 0.4F;
			this.leg4.field_78796_g = .1f + this.head.field_78796_g;
			this.leg3.field_78795_f = -1.5707964F + this.head.field_78795_f;
			this.leg4.field_78795_f = -1.5707964F + this.head.field_78795_f;
			
			this.foot3.field_78796_g = -.1f + this.head.field_78796_g - 0.4F;
			this.foot4.field_78796_g = .1f + this.head.field_78796_g;
			this.foot3.field_78795_f = -1.5707964F + this.head.field_78795_f;
			this.foot4.field_78795_f = -1.5707964F + this.head.field_78795_f;
		}
	}

	protected ModelRenderer getArmorHead(ModelRenderer head, float modelSize, float height) {
		return head;
	}

	protected ModelRenderer getArmorBody(ModelRenderer body, float modelSize, float height) {
		return body;
	}

	protected ModelRenderer getArmorLeg1(ModelRenderer leg1, float modelSize, float height) {
		return leg1;
	}

	protected ModelRenderer getArmorLeg2(ModelRenderer leg2, float modelSize, float height) {
		return leg2;
	}

	protected ModelRenderer getArmorLeg3(ModelRenderer leg3, float modelSize, float height) {
		return leg3;
	}

	protected ModelRenderer getArmorLeg4(ModelRenderer leg4, float modelSize, float height) {
		return leg4;
	}

	
	
	protected ModelRenderer getArmorFoot1(ModelRenderer foot1, float modelSize, float height) {
		return foot1;
	}

	protected ModelRenderer getArmorFoot2(ModelRenderer foot2, float modelSize, float height) {
		return foot2;
	}

	protected ModelRenderer getArmorFoot3(ModelRenderer foot3, float modelSize, float height) {
		return foot3;
	}

	protected ModelRenderer getArmorFoot4(ModelRenderer foot4, float modelSize, float height) {
		return foot4;
	}
	
	/**
	 * The front pair stands in for arms: leg4 is reported as the left arm and leg3 as the right.
	 * This matches the pose and foot pairings in the rotation method.
	 */
	public ModelRenderer getLeftArm() {
		return this.leg4;
	}

	public ModelRenderer getRightArm() {
		return this.leg3;
	}

	/**
	 * showBody switches only the body, so the front legs that act as arms follow showLegs.
	 */
	@Override
	public void showLegs(boolean show) {
		this.leg1.field_78806_j = show;
		this.leg2.field_78806_j = show;
		this.leg3.field_78806_j = show;
		this.leg4.field_78806_j = show;
	}
	
	@Override
	public void showFeet(boolean show) {
		this.foot1.field_78806_j = show;
		this.foot2.field_78806_j = show;
		this.foot3.field_78806_j = show;
		this.foot4.field_78806_j = show;
	}
	
	@Override
	public void showHead(boolean show) {
		this.head.field_78806_j = show;
	}

	@Override
	public void showBody(boolean show) {
		this.body.field_78806_j = show;
	}

	@Override
	public ModelRenderer getLeftArmCustom() {
		return this.getLeftArm();
	}

	@Override
	public ModelRenderer getRightArmCustom() {
		return this.getRightArm();
	}
}
