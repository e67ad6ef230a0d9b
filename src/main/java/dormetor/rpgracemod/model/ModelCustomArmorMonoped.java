/*
 * Builds and draws an armor overlay for a one-legged body made of eight ModelRenderer parts. The
 * constructor creates each part and passes it through an overridable getArmor* hook, keeping
 * whatever the hook returns, so subclasses can reshape parts without touching the draw code. The
 * show* methods set field_78806_j per armor slot, and func_78088_a draws all parts in one fixed
 * order. The *Custom methods let callers typed as ModelCustomArmorBase reach this class's
 * inherited or local methods.
 */
package dormetor.rpgracemod.model;

import dormetor.rpgracemod.race.BaseRaceClient;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The model for custom armors on monopedal races
 */
@SideOnly(Side.CLIENT)
public class ModelCustomArmorMonoped extends ModelCustomArmorBase
{
	// Armor models
	protected ModelRenderer head;
	protected ModelRenderer headwear;
	protected ModelRenderer body;
	protected ModelRenderer rightArm;
	protected ModelRenderer leftArm;
	protected ModelRenderer legBody;// Pants
	protected ModelRenderer leg;
	protected ModelRenderer foot;

	/**
	 * The hooks run inside this constructor, before any field initializers of a subclass have run,
	 * so an override should rely only on its arguments. Head, headwear, body, arms and foot get
	 * modelSize + 1.0F, while pants and leg get modelSize + 0.5F, so with modelSize 0 that is 1.0
	 * against 0.5.
	 */
	public ModelCustomArmorMonoped(BaseRaceClient raceI, float modelSize, float height)
	{
		super(raceI);
		this.head = this.getArmorHead(new ModelRenderer(this, 0, 0), modelSize + 1.0F, height);
		this.headwear = this.getArmorHeadwear(new ModelRenderer(this, 32, 0), modelSize + 1.0F, height);
		this.body = this.getArmorBody(new ModelRenderer(this, 16, 16), modelSize + 1.0F, height);
		this.rightArm = this.getArmorRightArm(new ModelRenderer(this, 40, 16), modelSize + 1.0F, height);
		this.leftArm = new ModelRenderer(this, 40, 16);
		// field_78809_i is set before the hook runs, so getArmorLeftArm receives the part with it
		// already set; the right arm shares texture offset 40,16 but does not get it.
		this.leftArm.field_78809_i = true;
		this.leftArm = this.getArmorLeftArm(this.leftArm, modelSize + 1.0F, height);
		this.legBody = this.getArmorLegBody(new ModelRenderer(this, 16, 16), modelSize + 0.5F, height);
		this.leg = this.getArmorLeg(new ModelRenderer(this, 0, 16), modelSize + 0.5F, height);
		this.foot = this.getArmorFoot(new ModelRenderer(this, 0, 16), modelSize + 1.0F, height);
	}

	/**
	 * Copies the argument into field_78806_j on all eight parts, the same flag the show* methods
	 * write, so whichever call runs later decides each part.
	 */
	public void setInvisible(boolean invisible)
	{
		this.head.field_78806_j = invisible;
		this.headwear.field_78806_j = invisible;
		this.body.field_78806_j = invisible;
		this.rightArm.field_78806_j = invisible;
		this.leftArm.field_78806_j = invisible;
		this.legBody.field_78806_j = invisible;
		this.leg.field_78806_j = invisible;
		this.foot.field_78806_j = invisible;
	}

	/**
	 * Both func_78087_a calls reach the empty method in this class, so part angles stay as the
	 * hooks or a subclass override leave them.
	 */
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		GlStateManager.func_179094_E();

		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		// When the inherited isSneak is set, all eight parts are drawn after a 0.2 shift along y.
		if (this.isSneak)
			GlStateManager.func_179109_b(0, 0.2f, 0);

		this.body.func_78785_a(scale);
		this.legBody.func_78785_a(scale);
		this.leg.func_78785_a(scale);
		this.foot.func_78785_a(scale);
		this.head.func_78785_a(scale);
		this.headwear.func_78785_a(scale);
		this.rightArm.func_78785_a(scale);
		this.leftArm.func_78785_a(scale);

		GlStateManager.func_179121_F();
	}

	/** Sets the model's rotation angles for entities */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
			Entity entityIn)
	{
	}

	// Armor overrides

	protected ModelRenderer getArmorHead(ModelRenderer head, float modelSize, float height)
	{
		// Each default hook returns its part unchanged; the constructor stores the returned
		// renderer, so an override may also return a different one.
		return head;
	}

	protected ModelRenderer getArmorHeadwear(ModelRenderer headwear, float modelSize, float height)
	{
		return headwear;
	}

	protected ModelRenderer getArmorBody(ModelRenderer body, float modelSize, float height)
	{
		return body;
	}

	protected ModelRenderer getArmorRightArm(ModelRenderer rightArm, float modelSize, float height)
	{
		return rightArm;
	}

	protected ModelRenderer getArmorLeftArm(ModelRenderer leftArm, float modelSize, float height)
	{
		return leftArm;
	}

	protected ModelRenderer getArmorLegBody(ModelRenderer legBody, float modelSize, float height)
	{
		return legBody;
	}

	protected ModelRenderer getArmorLeg(ModelRenderer leg, float modelSize, float height)
	{
		return leg;
	}

	protected ModelRenderer getArmorFoot(ModelRenderer foot, float modelSize, float height)
	{
		return foot;
	}

	@Override
	public ModelRenderer getLeftArmCustom()
	{
		return leftArm;
	}

	@Override
	public ModelRenderer getRightArmCustom()
	{
		return rightArm;
	}

	/**
	 * Slots map to parts as follows: head covers head and headwear, body covers body and both
	 * arms, legs covers pants and leg, and feet covers the foot alone.
	 */
	@Override
	public void showHead(boolean show)
	{
		this.head.field_78806_j = show;
		this.headwear.field_78806_j = show;
	}

	@Override
	public void showBody(boolean show)
	{
		this.body.field_78806_j = show;
		this.rightArm.field_78806_j = show;
		this.leftArm.field_78806_j = show;
	}

	@Override
	public void showLegs(boolean show)
	{
		this.legBody.field_78806_j = show;
		this.leg.field_78806_j = show;
	}

	@Override
	public void showFeet(boolean show)
	{
		this.foot.field_78806_j = show;
	}

	// Delegate methods

	@Override
	public void setStatusCustom(float swingProgress, boolean isRiding, boolean isChild, boolean isSneak)
	{
	}

	/**
	 * The *Custom methods forward one-to-one to setInvisible, setArmPoses, func_78087_a,
	 * func_78088_a and func_78086_a, so state set through them is the state this class draws.
	 */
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

	@Override
	public void setLivingAnimationsCustom(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime)
	{
		func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
	}

}
