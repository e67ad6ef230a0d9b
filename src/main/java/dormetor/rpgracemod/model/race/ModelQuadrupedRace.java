/*
 * Builds a four-legged body whose head, body and leg pivots all move with a height value, animates
 * it each frame and draws it. The two legs placed on the head side (leg3 and leg4) act as arms.
 * Arm poses, swing progress, idle sway, bow aiming and the arm lookups from ModelRaceBase all
 * reach those two legs. func_78088_a runs func_78087_a before drawing, so angles are recomputed on
 * every draw. The pose, swing, child and sneak state it reads must first be stored through
 * ModelRaceBase's setters.
 */
package dormetor.rpgracemod.model.race;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

/**
 * Leg geometry depends on the height passed in, so subclasses choose leg length through the
 * constructor.
 */
public abstract class ModelQuadrupedRace extends ModelRaceBase
{
	public ModelRenderer body;
	public ModelRenderer leg1;
	public ModelRenderer leg2;
	public ModelRenderer leg3;
	public ModelRenderer leg4;
	protected ModelQuadrupedRace(float modelSize, int height, int thMod)
	{
		// Uses the default 64 by 32 texture size.
		this(modelSize, height, thMod, 64, 32);
	}
	protected ModelQuadrupedRace(float modelSize, int height, int thMod, int textureWidthI, int textureHeightI)
	{
		super(modelSize, height, thMod, textureWidthI, textureHeightI);
		// Every part is given the texture width and the texture height multiplied by thMod, the
		// same scheme ModelRaceBase uses for deadmau5Head.
		this.head = (new ModelRenderer(this, 0, 0)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		this.head.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 8, 8, modelSize);
		this.head.func_78793_a(0.0F, (float)(18 - height), -6.0F);
		this.body = (new ModelRenderer(this, 28, 8)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		this.body.func_78790_a(-5.0F, -10.0F, -7.0F, 10, 16, 8, modelSize);
		this.body.func_78793_a(0.0F, (float)(17 - height), 2.0F);		
		this.leg1 = (new ModelRenderer(this, 0, 16)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		// Legs are 4 by height by 4 boxes pivoted at 24 - height, so their bottom stays at 24 for
		// any height; with height 6 the pivot is 18, the head pivot 12 and the body pivot 11.
		this.leg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, height, 4, modelSize);
		this.leg1.func_78793_a(-3.0F, (float)(24 - height), 7.0F);
		this.leg2 = (new ModelRenderer(this, 0, 16)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		this.leg2.func_78790_a(-2.0F, 0.0F, -2.0F, 4, height, 4, modelSize);
		this.leg2.func_78793_a(3.0F, (float)(24 - height), 7.0F);
		this.leg3 = (new ModelRenderer(this, 0, 16)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		this.leg3.func_78790_a(-2.0F, 0.0F, -2.0F, 4, height, 4, modelSize);
		// leg3 and leg4 sit at z -5, next to the head at z -6, which is why they serve as the
		// arms.
		this.leg3.func_78793_a(-3.0F, (float)(24 - height), -5.0F);
		this.leg4 = (new ModelRenderer(this, 0, 16)).func_78787_b(this.field_78090_t, this.field_78089_u * thMod);
		this.leg4.func_78790_a(-2.0F, 0.0F, -2.0F, 4, height, 4, modelSize);
		this.leg4.func_78793_a(3.0F, (float)(24 - height), -5.0F);
	}
	@Override
	public void setInvisible(boolean invisible) 
	{
		// Only this class's own parts; setInvisibleCustom in the base sets head, cape and
		// deadmau5Head first.
		this.body.field_78806_j = invisible;
		this.leg1.field_78806_j = invisible;
		this.leg2.field_78806_j = invisible;
		this.leg3.field_78806_j = invisible;
		this.leg4.field_78806_j = invisible;
	}
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float modelSizeFactor, Entity entityIn) 
	{
		// 0.017453292 is pi/180, converting the degree inputs to radians.
		this.head.field_78795_f = headPitch * 0.017453292F;
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
        // Turns the body a quarter turn on the same axis the head pitch drives.
        this.body.field_78795_f = ((float)Math.PI / 2F);
        // leg1 and leg4 share a phase and leg2 and leg3 are offset by pi, so diagonal legs move
        // together.
        this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // The damping below applies only to a living entity whose func_184599_cB exceeds 4.
        boolean isUsingItem = entityIn instanceof EntityLivingBase && ((EntityLivingBase)entityIn).func_184599_cB() > 4;

        float f1 = 1.0F;
        if (isUsingItem)
        {
            // f1 is the summed squares of the three entity fields, divided by 0.2 and cubed. A sum
            // of 0.4 gives 2, then 8, so the arm swing below is divided by 8. A sum of 0.1 gives
            // 0.125, which the next check raises to 1.
            f1 = (float)(entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
            f1 /= 0.2F;
            f1 = f1 * f1 * f1;
        }

        if (f1 < 1.0F)
        {
        	f1 = 1.0F;
        }

        this.body.field_78796_g = 0.0F;

        // The front legs' walk cycle is recomputed with amplitude 2.0 * 0.5 = 1.0 and divided by
        // f1, so it never exceeds the undamped swing.
        this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F / f1;
        this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F / f1;
        this.leg3.field_78808_h = 0.0F;
        this.leg4.field_78808_h = 0.0F;
        
        this.leg3.field_78796_g = 0.0F;
        this.leg3.field_78808_h = 0.0F;

        // leftArmPose drives leg4 and rightArmPose drives leg3. BLOCK halves the swing and tilts
        // it back by 0.9424779 (3pi/10) with an outward pi/6 yaw, mirrored in sign per side. ITEM
        // halves it and tilts by pi/10. Other poses fall through, and BOW_AND_ARROW is handled at
        // the end.
        switch (this.leftArmPose)
        {
            case EMPTY:
            	this.leg4.field_78796_g = 0.0F;
                break;
            case BLOCK:
                this.leg4.field_78795_f = this.leg4.field_78795_f * 0.5F - 0.9424779F;
                this.leg4.field_78796_g = ((float)Math.PI / 6F);
                break;
            case ITEM:
                this.leg4.field_78795_f = this.leg4.field_78795_f * 0.5F - ((float)Math.PI / 10F);
                this.leg4.field_78796_g = 0.0F;
                break;
			default:
				break;
        }

        switch (this.rightArmPose)
        {
            case EMPTY:
                this.leg3.field_78796_g = 0.0F;
                break;
            case BLOCK:
                this.leg3.field_78795_f = this.leg3.field_78795_f * 0.5F - 0.9424779F;
                this.leg3.field_78796_g = -((float)Math.PI / 6F);
                break;
            case ITEM:
                this.leg3.field_78795_f = this.leg3.field_78795_f * 0.5F - ((float)Math.PI / 10F);
                this.leg3.field_78796_g = 0.0F;
                break;
			default:
				break;
        }

        // field_78095_p holds the swing progress stored by setStatusCustom. Zero skips the whole
        // swing.
        if (this.field_78095_p > 0.0F)
        {
            EnumHandSide enumhandside = this.getMainHand(entityIn);
            // getArmForSide resolves through getLeftArmCustom/getRightArmCustom, so this is leg4
            // for LEFT and leg3 otherwise.
            ModelRenderer modelrenderer = this.getArmForSide(enumhandside);
            float f2 = this.field_78095_p;
            // Body yaw is sin(sqrt(p) * 2pi) * 0.2. At p = 0.0625, sqrt is 0.25 and sin(pi/2) = 1,
            // giving 0.2. At p = 0.25 it is sin(pi) = 0. The sign is flipped for a left main hand.
            this.body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(f2) * ((float)Math.PI * 2F)) * 0.2F;

            if (enumhandside == EnumHandSide.LEFT)
            {
                this.body.field_78796_g *= -1.0F;
            }

            this.leg3.field_78796_g += this.body.field_78796_g;
            this.leg4.field_78796_g += this.body.field_78796_g;
            this.leg4.field_78795_f += this.body.field_78796_g;
            // f2 becomes 1 - (1 - p)^4, which rises fast early in the swing; f3 = sin(f2 * pi)
            // peaks mid-swing and returns to 0 at p = 1.
            f2 = 1.0F - this.field_78095_p;
            f2 = f2 * f2;
            f2 = f2 * f2;
            f2 = 1.0F - f2;
            float f3 = MathHelper.func_76126_a(f2 * (float)Math.PI);
            // f4 grows as the head pitches further from 0.7, so the swing reaches further when
            // looking down.
            float f4 = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -(this.head.field_78795_f - 0.7F) * 0.75F;
            modelrenderer.field_78795_f = (float)((double)modelrenderer.field_78795_f - ((double)f3 * 1.2D + (double)f4));
            modelrenderer.field_78796_g += this.body.field_78796_g * 2.0F;
            modelrenderer.field_78808_h += MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F;
        }

        // A small periodic sway from ageInTicks, applied with opposite signs to the two arms so
        // they move mirror-wise while idle.
        this.leg3.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leg4.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leg3.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.leg4.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

        // Bow aiming runs last and overwrites both arms' pitch and yaw so they follow the head.
        // The right pose is checked first, so it wins if both sides hold a bow.
        if (this.rightArmPose == ModelBiped.ArmPose.BOW_AND_ARROW)
        {
            this.leg3.field_78796_g = -0.1F + this.head.field_78796_g;
            this.leg4.field_78796_g = 0.1F + this.head.field_78796_g + 0.4F;
            this.leg3.field_78795_f = (-(float)Math.PI / 2F) + this.head.field_78795_f;
            this.leg4.field_78795_f = (-(float)Math.PI / 2F) + this.head.field_78795_f;
        }
        else if (this.leftArmPose == ModelBiped.ArmPose.BOW_AND_ARROW)
        {
            this.leg3.field_78796_g = -0.1F + this.head.field_78796_g - 0.4F;
            this.leg4.field_78796_g = 0.1F + this.head.field_78796_g;
            this.leg3.field_78795_f = (-(float)Math.PI / 2F) + this.head.field_78795_f;
            this.leg4.field_78795_f = (-(float)Math.PI / 2F) + this.head.field_78795_f;
        }
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) 
	{
		// Angles are set here from the render arguments, with scale passed in the modelSizeFactor
		// slot.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);

        // Every branch ends at the matching func_179121_F below, so the state opened here is
        // always closed.
        GlStateManager.func_179094_E();

        // field_78091_s holds the isChild flag from setStatusCustom.
        if (this.field_78091_s)
        {
            // The head is drawn alone with childYOffset and childZOffset (8 and 4) times scale.
            // The state is then closed and reopened so that offset does not reach the body, which
            // gets the 0.5 factors and a 24 * scale shift instead.
            GlStateManager.func_179109_b(0.0F, this.childYOffset * scale, this.childZOffset * scale);
            this.head.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
            GlStateManager.func_179109_b(0.0F, 24.0F * scale, 0.0F);
            this.body.func_78785_a(scale);
            this.leg1.func_78785_a(scale);
            this.leg2.func_78785_a(scale);
            this.leg3.func_78785_a(scale);
            this.leg4.func_78785_a(scale);
        }
        else
        {
            if (this.isSneak)
            {
                // Sneaking shifts every part by 0.2 on Y.
                GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
            }

            this.head.func_78785_a(scale);
            this.body.func_78785_a(scale);
            this.leg1.func_78785_a(scale);
            this.leg2.func_78785_a(scale);
            this.leg3.func_78785_a(scale);
            this.leg4.func_78785_a(scale);
        }

        GlStateManager.func_179121_F();
	}
	/**
	 * leg4 is the left arm and leg3 the right, matching how func_78087_a applies leftArmPose and
	 * rightArmPose.
	 */
	public ModelRenderer getLeftArm()
    {
        return this.leg4;
    }
	public ModelRenderer getRightArm()
    {
        return this.leg3;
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
}
