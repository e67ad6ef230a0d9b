/*
 * Abstract base for race models that keeps head, cape and deadmau5Head plus the arm poses, sneak
 * flag and child offsets, and serves ModelCustomPlayer. Most interface calls ending in Custom are
 * final forwarders to abstract methods, so subclasses supply geometry, animation and drawing but
 * cannot change the mapping. The status and pose setters store state that the subclass's
 * func_78087_a and func_78088_a read later. head is not created here; subclasses must assign it
 * before the invisibility, head and deadmau5 calls run.
 */
package dormetor.rpgracemod.model.race;

import dormetor.rpgracemod.model.ModelCustomPlayer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHandSide;

public abstract class ModelRaceBase extends ModelBase implements ModelCustomPlayer
{
	protected ModelRenderer head;
	protected final ModelRenderer cape;
    protected final ModelRenderer deadmau5Head;
    /**
     * Both arm poses default to EMPTY until setArmPosesCustom is called.
     */
    public ModelBiped.ArmPose leftArmPose = ModelBiped.ArmPose.EMPTY;
    public ModelBiped.ArmPose rightArmPose = ModelBiped.ArmPose.EMPTY;
    protected boolean isSneak;
    /**
     * Multiplied by the render scale when a subclass draws a child's head.
     */
    protected float childYOffset = 8.0F;
    protected float childZOffset = 4.0F;
    /**
     * Public entry with size 0 and height 0 at 64 by 32.
     */
    public ModelRaceBase(int thMod)
    {
        this(0.0F, 0, thMod, 64, 32);
    }
	protected ModelRaceBase(float modelSize, int height, int thMod)
	{
		this(modelSize, height, thMod, 64, 32);
	}
	protected ModelRaceBase(float modelSize, int height, int thMod, int textureWidthI, int textureHeightI)
	{
		this.field_78090_t = textureWidthI;
        this.field_78089_u = textureHeightI;
        // deadmau5Head multiplies the texture height by thMod, while the cape always uses a fixed
        // 64 by 32 whatever sizes were passed.
        this.deadmau5Head = (new ModelRenderer(this, 24, 0)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
        this.deadmau5Head.func_78790_a(-3.0F, -6.0F, -1.0F, 6, 6, 1, modelSize);
        this.cape = new ModelRenderer(this, 0, 0);
        this.cape.func_78787_b(64, 32);
        this.cape.func_78790_a(-5.0F, 0.0F, -1.0F, 10, 16, 1, modelSize);
	}
	public abstract void setInvisible(boolean invisible);
	@Override
	public final void setInvisibleCustom(boolean invisible)
	{
		this.cape.field_78806_j = invisible;
        this.deadmau5Head.field_78806_j = invisible;
        this.head.field_78806_j = invisible;
        this.setInvisible(invisible);
	}
	@Override
    public void renderDeadmau5HeadCustom(float scale)
    {
        func_178685_a(this.head, this.deadmau5Head);
        // Zeroes these two fields after func_178685_a, so they are 0 when drawn whatever that call
        // set.
        this.deadmau5Head.field_78800_c = 0.0F;
        this.deadmau5Head.field_78797_d = 0.0F;
        this.deadmau5Head.func_78785_a(scale);
    }
	@Override
    public void renderCapeCustom(float scale)
    {
        this.cape.func_78785_a(scale);
    }
	@Override
    public ModelRenderer getHeadCustom()
    {
       return this.head;
    }
	public abstract void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float modelSizeFactor, Entity entityIn);

	@Override
	public final void setRotationAnglesCustom(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float modelSizeFactor, Entity entityIn) 
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelSizeFactor, entityIn);
	}
	@Override
	public final void renderCustom(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) 
	{
		this.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
	public abstract void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale);
	@Override
	public void setArmPosesCustom(ModelBiped.ArmPose leftArmPoseI, ModelBiped.ArmPose rightArmPoseI)
	{
		// These are the poses a subclass's func_78087_a switches on.
		this.leftArmPose = leftArmPoseI;
		this.rightArmPose = rightArmPoseI;
	}
	@Override
	public final void setLivingAnimationsCustom(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime)
    {
        this.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
    }
	public abstract void func_78086_a(EntityLivingBase entityIn, float limbSwing, float limbSwingAmount, float partialTickTime);
	@Override
	public final void setStatusCustom(float swingProgress, boolean isRiding, boolean isChild, boolean isSneak)
	{
		// field_78095_p is read as swing progress during animation, and field_78091_s decides the
		// child layout when drawing.
		this.field_78095_p = swingProgress;
        this.field_78093_q = isRiding;
        this.field_78091_s = isChild;
        this.isSneak = isSneak;
	}
	
	protected ModelRenderer getArmForSide(EnumHandSide side)
    {
        // Goes through the Custom getters, so a subclass decides which part is an arm; in
        // ModelQuadrupedRace LEFT gives leg4.
        return side == EnumHandSide.LEFT ? this.getLeftArmCustom() : this.getRightArmCustom();
    }
	
	protected EnumHandSide getMainHand(Entity entityIn) 
	{
        if(entityIn instanceof EntityLivingBase) 
        {
        	return ((EntityLivingBase)entityIn).func_184591_cq();
        }

        // Non-living entities fall back to RIGHT.
        return EnumHandSide.RIGHT;
    }
	@Override
	public void postRenderArmCustom(float scale, EnumHandSide side) 
	{
		// Applies func_78794_c of whichever part getArmForSide returns for that side.
		this.getArmForSide(side).func_78794_c(scale);
	}
}
