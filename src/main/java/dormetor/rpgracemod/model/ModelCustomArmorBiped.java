/*
 * Armor model for a biped built from ten parts (head, headwear, body, two arms, a leggings waist,
 * two legs, two feet), each created here and passed through an overridable hook that may shape it.
 * The angle setup poses the parts in stages that build on each other: head look, limb swing, the
 * field_78093_q pose, arm poses, the field_78095_p swing, sneaking, idle sway and bow aim. It then
 * copies the body's angles to the waist. Rendering runs that setup first and then draws the parts,
 * so the pose fields must be set before it.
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

@SideOnly(Side.CLIENT)
public class ModelCustomArmorBiped extends ModelCustomArmorBase {
	
	/**
	 * Each holds whatever its getArmor hook returned in the constructor; render calls every one of
	 * them, so none may be null.
	 */
	protected ModelRenderer head;
	protected ModelRenderer headwear;
	protected ModelRenderer body;
	protected ModelRenderer rightArm;
	protected ModelRenderer leftArm;
	protected ModelRenderer legBody;
	protected ModelRenderer rightLeg;
	protected ModelRenderer leftLeg;
	protected ModelRenderer rightFoot;
	protected ModelRenderer leftFoot;
	
	/**
	 * Head, headwear, body, arms and feet get modelSize+1, while the waist and legs get
	 * modelSize+0.5. The two ints in each ModelRenderer are texture offsets, and each left/right
	 * pair shares the same offsets.
	 */
	public ModelCustomArmorBiped(BaseRaceClient raceI, float modelSize, float height) {
		super( raceI );
		this.head = this.getArmorHead( new ModelRenderer( this, 0, 0 ), modelSize+1, height );
		this.headwear = this.getArmorHeadwear( new ModelRenderer( this, 32, 0  ), modelSize+1, height );
		this.body = this.getArmorBody( new ModelRenderer( this, 16, 16 ), modelSize+1, height );
		this.rightArm = this.getArmorRightArm( new ModelRenderer( this, 40, 16 ), modelSize+1, height );
		// The left arm, leg and foot get field_78809_i set before their hook runs, so an override
		// receives the renderer with that flag already on.
		this.leftArm = new ModelRenderer( this, 40, 16 );
		this.leftArm.field_78809_i = true;
		this.leftArm = this.getArmorLeftArm( this.leftArm, modelSize+1, height );
		this.legBody = this.getArmorLegBody( new ModelRenderer( this, 16, 16 ), modelSize+0.5F, height );
		this.rightLeg = this.getArmorRightLeg( new ModelRenderer( this, 0, 16 ), modelSize+0.5F, height );
		this.leftLeg = new ModelRenderer( this, 0, 16 );
		this.leftLeg.field_78809_i = true;
		this.leftLeg = this.getArmorLeftLeg( this.leftLeg, modelSize+0.5F, height );
		this.rightFoot = this.getArmorRightFoot( new ModelRenderer( this, 0, 16 ), modelSize+1, height );
		this.leftFoot = new ModelRenderer( this, 0, 16 );
		this.leftFoot.field_78809_i = true;
		this.leftFoot = this.getArmorLeftFoot( this.leftFoot, modelSize+1, height );
		
	}
	
	/**
	 * Writes the given flag to field_78806_j on all ten parts, the same field the show methods set
	 * per slot, so whichever call runs last decides a part's flag.
	 */
	public void setInvisible(boolean invisible) {
		this.head.field_78806_j = invisible;
		this.headwear.field_78806_j = invisible;
		this.body.field_78806_j = invisible;
		this.rightArm.field_78806_j = invisible;
		this.leftArm.field_78806_j = invisible;
		this.legBody.field_78806_j = invisible;
		this.rightLeg.field_78806_j = invisible;
		this.leftLeg.field_78806_j = invisible;
		this.rightFoot.field_78806_j = invisible;
		this.leftFoot.field_78806_j = invisible;
	}
	
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Angles are computed before any drawing so the parts are drawn with this frame's pose.
		this.func_78087_a( limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn );
		GlStateManager.func_179094_E();
		// With field_78091_s set, head and headwear are drawn at 0.75 scale, offset by 16*scale.
		// The func_179121_F then func_179094_E pair drops that scaling, so the other parts start
		// fresh at 0.5 scale and 24*scale. The single func_179121_F at the end closes whichever
		// push ran last.
		if( this.field_78091_s ) {
			GlStateManager.func_179152_a( 0.75F, 0.75F, 0.75F );
			GlStateManager.func_179109_b( 0F, 16F * scale, 0F );
			this.head.func_78785_a( scale );
			this.headwear.func_78785_a( scale );
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a( 0.5F, 0.5F, 0.5F );
			GlStateManager.func_179109_b( 0F, 24F * scale, 0F );
		} else {
			// Otherwise, when func_70093_af() is true, the whole model is offset 0.2 on y before
			// the head, and that offset holds for every later part until the final pop.
			if( entityIn.func_70093_af() ) {
				GlStateManager.func_179109_b( 0F, 0.2F, 0F );
			}
			this.head.func_78785_a( scale );
			this.headwear.func_78785_a( scale );
		}
		this.body.func_78785_a( scale );
		this.rightArm.func_78785_a( scale );
		this.leftArm.func_78785_a( scale );
		this.legBody.func_78785_a( scale );
		this.rightLeg.func_78785_a( scale );
		this.leftLeg.func_78785_a( scale );
		this.rightFoot.func_78785_a( scale );
		this.leftFoot.func_78785_a( scale );
		GlStateManager.func_179121_F();
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// True only for living entities whose func_184599_cB() exceeds 4. It fixes the head's
		// field_78795_f at -π/4 and turns on the speed damping below.
		boolean isUsingItemLong = entityIn instanceof EntityLivingBase && ( (EntityLivingBase)entityIn ).func_184599_cB() > 4;
        // 0.017453292 is π/180, turning the degree inputs into radians.
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        if (isUsingItemLong) {
            this.head.field_78795_f = -((float)Math.PI / 4F);
        } else {
            this.head.field_78795_f = headPitch * 0.017453292F;
        }

        // These are reset on every call because the field_78095_p branch below overwrites them.
        // Without the reset, that branch's values would remain in frames where field_78095_p is 0.
        this.body.field_78796_g = 0.0F;
        this.rightArm.field_78798_e = 0.0F;
        this.rightArm.field_78800_c = -5.0F;
        this.leftArm.field_78798_e = 0.0F;
        this.leftArm.field_78800_c = 5.0F;
        // speedFactor is the sum of squares of field_70159_w, field_70181_x and field_70179_y,
        // divided by 0.2 and cubed. A sum of 0.4 gives 2, then 8, so the limb swings below shrink
        // eightfold; a sum of 0.1 gives 0.125, which the clamp raises to 1.
        float speedFactor = 1.0F;
        if (isUsingItemLong) {
            speedFactor = (float)(entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
            speedFactor = speedFactor / 0.2F;
            speedFactor = speedFactor * speedFactor * speedFactor;
        }

        // Clamping to 1 means the divisor can only damp the swing, never enlarge it.
        if (speedFactor < 1.0F) {
            speedFactor = 1.0F;
        }

        // Arms swing with amplitude limbSwingAmount (2.0 × 0.5), and legs and feet with 1.4 ×
        // limbSwingAmount. The +π phase puts each arm in step with the opposite leg, and each foot
        // uses exactly its leg's formula.
        this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F / speedFactor;
        this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F / speedFactor;
        this.rightArm.field_78808_h = 0.0F;
        this.leftArm.field_78808_h = 0.0F;
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / speedFactor;
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount / speedFactor;
        this.rightLeg.field_78796_g = 0.0F;
        this.leftLeg.field_78796_g = 0.0F;
        this.rightLeg.field_78808_h = 0.0F;
        this.leftLeg.field_78808_h = 0.0F;
        this.rightFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / speedFactor;
        this.leftFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount / speedFactor;
        this.rightFoot.field_78796_g = 0.0F;
        this.leftFoot.field_78796_g = 0.0F;
        this.rightFoot.field_78808_h = 0.0F;
        this.leftFoot.field_78808_h = 0.0F;
      
        // When field_78093_q is set, both arms gain -π/5 on top of their swing. Legs and feet drop
        // the swing and take fixed angles, spread by ±π/10 on field_78796_g and mirrored on
        // field_78808_h.
        if (this.field_78093_q) {
            this.rightArm.field_78795_f += -(float)Math.PI / 5F;
            this.leftArm.field_78795_f += -(float)Math.PI / 5F;
            this.rightLeg.field_78795_f = -1.4137167F;
            this.rightLeg.field_78796_g = ((float)Math.PI / 10F);
            this.rightLeg.field_78808_h = 0.07853982F;
            this.leftLeg.field_78795_f = -1.4137167F;
            this.leftLeg.field_78796_g = -((float)Math.PI / 10F);
            this.leftLeg.field_78808_h = -0.07853982F;
            this.rightFoot.field_78795_f = -1.4137167F;
            this.rightFoot.field_78796_g = ((float)Math.PI / 10F);
            this.rightFoot.field_78808_h = 0.07853982F;
            this.leftFoot.field_78795_f = -1.4137167F;
            this.leftFoot.field_78796_g = -((float)Math.PI / 10F);
            this.leftFoot.field_78808_h = -0.07853982F;
        }

        this.rightArm.field_78796_g = 0.0F;
        this.rightArm.field_78808_h = 0.0F;
        // BLOCK and ITEM halve the swing angle and subtract a fixed offset, and BLOCK sets
        // field_78796_g with opposite signs for left and right. Any other pose keeps the swing
        // here, and BOW_AND_ARROW is handled further down. A null pose throws at the switch.
        switch (this.leftArmPose) {
            case EMPTY:
                this.leftArm.field_78796_g = 0.0F;
                break;
            case BLOCK:
                this.leftArm.field_78795_f = this.leftArm.field_78795_f * 0.5F - 0.9424779F;
                this.leftArm.field_78796_g = 0.5235988F;
                break;
            case ITEM:
                this.leftArm.field_78795_f = this.leftArm.field_78795_f * 0.5F - 0.31415927F;
                this.leftArm.field_78796_g = 0.0F;
                break;
            default:
        }

        switch (this.rightArmPose) {
            case EMPTY:
                this.rightArm.field_78796_g = 0.0F;
                break;
            case BLOCK:
                this.rightArm.field_78795_f = this.rightArm.field_78795_f * 0.5F - 0.9424779F;
                this.rightArm.field_78796_g = -0.5235988F;
                break;
            case ITEM:
                this.rightArm.field_78795_f = this.rightArm.field_78795_f * 0.5F - 0.31415927F;
                this.rightArm.field_78796_g = 0.0F;
        }
        
        // Runs only while field_78095_p is above 0. The arm chosen through getMainHand gets the
        // extra rotation, and left-handed entities mirror the body twist.
        if (this.field_78095_p > 0.0F) {
            EnumHandSide enumhandside = this.getMainHand(entityIn);
            ModelRenderer modelrenderer = this.getArmForSide(enumhandside);
            float swing = this.field_78095_p;
            this.body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * ((float)Math.PI * 2.0F)) * 0.2F;
            if (enumhandside == EnumHandSide.LEFT) {
                this.body.field_78796_g *= -1.0F;
            }

            // Both arm pivots are recomputed from the twisted body angle with a factor of 5, and
            // both arms turn with the body, so the shoulders follow the twist.
            this.rightArm.field_78798_e = MathHelper.func_76126_a(this.body.field_78796_g) * 5.0F;
            this.rightArm.field_78800_c = -MathHelper.func_76134_b(this.body.field_78796_g) * 5.0F;
            this.leftArm.field_78798_e = -MathHelper.func_76126_a(this.body.field_78796_g) * 5.0F;
            this.leftArm.field_78800_c = MathHelper.func_76134_b(this.body.field_78796_g) * 5.0F;
            this.rightArm.field_78796_g += this.body.field_78796_g;
            this.leftArm.field_78796_g += this.body.field_78796_g;
            this.leftArm.field_78795_f += this.body.field_78796_g;
            // Eases the progress as 1 - (1 - p)^4; for example, p = 0.5 gives 1 - 0.0625 = 0.9375
            // before the π scaling.
            swing = 1.0F - this.field_78095_p;
            swing *= swing;
            swing *= swing;
            swing = 1.0F - swing;
            float armSwing = MathHelper.func_76126_a(swing * (float)Math.PI);
            // bodySwing reads the head's field_78795_f, so it depends on the head angle set at the
            // top of this method, including the -π/4 override.
            float bodySwing = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -(this.head.field_78795_f - 0.7F) * 0.75F;
            modelrenderer.field_78795_f = (float)((double)modelrenderer.field_78795_f - ((double)armSwing * 1.2D + (double)bodySwing));
            modelrenderer.field_78796_g += this.body.field_78796_g * 2.0F;
            modelrenderer.field_78808_h += MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F;
        }

        // Both branches assign every pivot and angle they touch, so values from a sneaking frame
        // never carry into a standing one. Sneaking moves the leg and foot pivots to z 4, y 9 and
        // the head's to y 1; standing restores 0.1, 12 and 0.
        if (this.isSneak) {
            this.body.field_78795_f = 0.5F;
            this.rightArm.field_78795_f += 0.4F;
            this.leftArm.field_78795_f += 0.4F;
            this.rightLeg.field_78798_e = 4.0F;
            this.leftLeg.field_78798_e = 4.0F;
            this.rightLeg.field_78797_d = 9.0F;
            this.leftLeg.field_78797_d = 9.0F;
            this.rightFoot.field_78798_e = 4.0F;
            this.leftFoot.field_78798_e = 4.0F;
            this.rightFoot.field_78797_d = 9.0F;
            this.leftFoot.field_78797_d = 9.0F;
            this.head.field_78797_d = 1.0F;
        } else {
            this.body.field_78795_f = 0.0F;
            this.rightLeg.field_78798_e = 0.1F;
            this.leftLeg.field_78798_e = 0.1F;
            this.rightLeg.field_78797_d = 12.0F;
            this.leftLeg.field_78797_d = 12.0F;
            this.rightFoot.field_78798_e = 0.1F;
            this.leftFoot.field_78798_e = 0.1F;
            this.rightFoot.field_78797_d = 12.0F;
            this.leftFoot.field_78797_d = 12.0F;
            this.head.field_78797_d = 0.0F;
        }

        // Sway from ageInTicks is added after all the poses above, with opposite signs per arm so
        // the two move as a mirror pair.
        this.rightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.rightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.leftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        // BOW_AND_ARROW overrides both arms from the head angles and adds an extra 0.4 turn on the
        // other arm. The right side is checked first, so if both poses are bow, the right-hand
        // layout applies.
        if (this.rightArmPose == ModelBiped.ArmPose.BOW_AND_ARROW) {
            this.rightArm.field_78796_g = -0.1F + this.head.field_78796_g;
            this.leftArm.field_78796_g = 0.1F + this.head.field_78796_g + 0.4F;
            this.rightArm.field_78795_f = -((float)Math.PI / 2F) + this.head.field_78795_f;
            this.leftArm.field_78795_f = -((float)Math.PI / 2F) + this.head.field_78795_f;
        } else if (this.leftArmPose == ModelBiped.ArmPose.BOW_AND_ARROW) {
            this.rightArm.field_78796_g = -0.1F + this.head.field_78796_g - 0.4F;
            this.leftArm.field_78796_g = 0.1F + this.head.field_78796_g;
            this.rightArm.field_78795_f = -((float)Math.PI / 2F) + this.head.field_78795_f;
            this.leftArm.field_78795_f = -((float)Math.PI / 2F) + this.head.field_78795_f;
        }

        func_178685_a(this.head, this.headwear);
        // The leggings' waist leans and twists with the body.
        this.legBody.field_78795_f = this.body.field_78795_f;
        this.legBody.field_78796_g = this.body.field_78796_g;
        this.legBody.field_78808_h = this.body.field_78808_h;
	}
	
	
	/**
	 * Each hook returns its renderer unchanged, so this class adds no boxes itself. A subclass
	 * override can shape the part from modelSize and height, and whatever it returns is stored and
	 * later drawn.
	 */
	protected ModelRenderer getArmorHead(ModelRenderer head, float modelSize, float height) {
		return head;
	}
	protected ModelRenderer getArmorHeadwear(ModelRenderer headwear, float modelSize, float height) {
		return headwear;
	}
	protected ModelRenderer getArmorBody(ModelRenderer body, float modelSize, float height) {
		return body;
	}
	protected ModelRenderer getArmorRightArm(ModelRenderer rightArm, float modelSize, float height) {
		return rightArm;
	}
	protected ModelRenderer getArmorLeftArm(ModelRenderer leftArm, float modelSize, float height) {
		return leftArm;
	}
	protected ModelRenderer getArmorLegBody(ModelRenderer legBody, float modelSize, float height) {
		return legBody;
	}
	protected ModelRenderer getArmorRightLeg(ModelRenderer rightLeg, float modelSize, float height) {
		return rightLeg;
	}
	protected ModelRenderer getArmorLeftLeg(ModelRenderer leftLeg, float modelSize, float height) {
		return leftLeg;
	}
	protected ModelRenderer getArmorRightFoot(ModelRenderer rightFoot, float modelSize, float height) {
		return rightFoot;
	}
	protected ModelRenderer getArmorLeftFoot(ModelRenderer leftFoot, float modelSize, float height) {
		return leftFoot;
	}
	
	/**
	 * These feed getArmForSide, so the field_78095_p swing lands on whatever renderer they return.
	 */
	@Override public ModelRenderer getLeftArmCustom() {return this.leftArm;}
	@Override public ModelRenderer getRightArmCustom() {return this.rightArm;}
	
	/**
	 * The slot toggles group the parts: headwear follows the head, both arms follow the body, and
	 * the waist follows the legs.
	 */
	@Override public void showHead(boolean visable) {
		this.head.field_78806_j = visable;
		this.headwear.field_78806_j = visable;
	}
	
	@Override public void showBody(boolean visable) {
		this.body.field_78806_j = visable;
		this.rightArm.field_78806_j = visable;
		this.leftArm.field_78806_j = visable;
	}
	
	@Override public void showLegs(boolean visable) {
		this.legBody.field_78806_j = visable;
		this.rightLeg.field_78806_j = visable;
		this.leftLeg.field_78806_j = visable;
	}
	
	@Override public void showFeet(boolean visable) {
		this.rightFoot.field_78806_j = visable;
		this.leftFoot.field_78806_j = visable;
	}
	
	/**
	 * Leaves every field unchanged. Render and the angle setup read field_78091_s, field_78093_q,
	 * field_78095_p and isSneak, so those must be set on the model directly.
	 */
	@Override public void setStatusCustom(float swingProgress, boolean isRiding, boolean isChild, boolean isSneak) {}
	/**
	 * The remaining Custom methods forward to this model's own setup, render and animation calls,
	 * so overriding func_78087_a also changes setRotationAnglesCustom.
	 */
	@Override public void setInvisibleCustom(boolean invisible) {this.setInvisible(invisible);}
	@Override public void setArmPosesCustom(ModelBiped.ArmPose leftArmPoseI, ModelBiped.ArmPose rightArmPoseI) {this.setArmPoses(leftArmPoseI, rightArmPoseI);}
	@Override public void setRotationAnglesCustom(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);}
	@Override public void renderCustom(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {this.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);}
	@Override public void setLivingAnimationsCustom(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {this.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);}
	
}
