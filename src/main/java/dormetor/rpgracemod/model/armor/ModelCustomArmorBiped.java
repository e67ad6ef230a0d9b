/*
 * Builds and poses a ten-part armor model: head, headwear, body, two arms, a leg-body piece, two
 * legs and two feet. The constructor creates each part and passes it through an overridable hook,
 * which may return a replacement, together with a size and height. func_78087_a recomputes every
 * angle from the walk, item-use, riding, arm-pose, swing, sneak and idle inputs, and from the
 * status fields set through the base class. func_78088_a calls it first and then draws the parts.
 * The show methods toggle the parts in four groups for setInvisibleCustom.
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

@SideOnly(Side.CLIENT)
public abstract class ModelCustomArmorBiped extends ModelCustomArmorBase {

    /**
     * Each part holds whatever its getArmor* hook returned, so a subclass decides the actual
     * renderer for each slot.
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

    public ModelCustomArmorBiped(BaseRaceClient raceI, float modelSize, float height) {
        super(raceI);
        // Head, headwear, body, arms and feet get modelSize + 1.0F, and the leg-body and legs get
        // modelSize + 0.5F. With modelSize 0, that gives 1.0 and 0.5. height is passed through
        // unchanged.
        head = getArmorHead(new ModelRenderer(this, 0, 0), modelSize + 1.0F, height);
        headwear = getArmorHeadwear(new ModelRenderer(this, 32, 0), modelSize + 1.0F, height);
        body = getArmorBody(new ModelRenderer(this, 16, 16), modelSize + 1.0F, height);

        rightArm = getArmorRightArm(new ModelRenderer(this, 40, 16), modelSize + 1.0F, height);

        leftArm = new ModelRenderer(this, 40, 16);
        // The left-side parts get field_78809_i set before their hook runs, so an override
        // receives a part that already carries the flag.
        leftArm.field_78809_i = true;
        leftArm = getArmorLeftArm(leftArm, modelSize + 1.0F, height);

        legBody = getArmorLegBody(new ModelRenderer(this, 16, 16), modelSize + 0.5F, height);

        rightLeg = getArmorRightLeg(new ModelRenderer(this, 0, 16), modelSize + 0.5F, height);

        leftLeg = new ModelRenderer(this, 0, 16);
        leftLeg.field_78809_i = true;
        leftLeg = getArmorLeftLeg(leftLeg, modelSize + 0.5F, height);

        rightFoot = getArmorRightFoot(new ModelRenderer(this, 0, 16), modelSize + 1.0F, height);

        leftFoot = new ModelRenderer(this, 0, 16);
        leftFoot.field_78809_i = true;
        leftFoot = getArmorLeftFoot(leftFoot, modelSize + 1.0F, height);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Posing is redone from these arguments on every render, so angles set by an earlier
        // setRotationAnglesCustom call are replaced by the same computation.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);// This only needs to be called once I think
        GlStateManager.func_179094_E();
        // This flag is the isChild value from setStatusCustom.
        if (this.field_78091_s) {
            GlStateManager.func_179152_a(0.75F, 0.75F, 0.75F);
            // The offset scales with scale: at 0.0625, 16 * 0.0625 = 1.0 here, and below, 24 *
            // 0.0625 = 1.5 for the rest of the body.
            GlStateManager.func_179109_b(0.0F, 16.0F * scale, 0.0F);
            head.func_78785_a(scale);
            headwear.func_78785_a(scale);
            // Closing and reopening the pair lets the head keep its own 0.75 transform while every
            // later part gets the 0.5 one instead.
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
            GlStateManager.func_179109_b(0.0F, 24.0F * scale, 0.0F);
        } else {
            // When entity.func_70093_af() is true, the head and every part after it are shifted
            // 0.2 on Y before drawing.
            if (entity.func_70093_af()) {
                GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
            }
            head.func_78785_a(scale);
            headwear.func_78785_a(scale);
        }
        // Drawn for both branches, under whichever transform is open; the final func_179121_F
        // balances the last func_179094_E.
        body.func_78785_a(scale);
        rightArm.func_78785_a(scale);
        leftArm.func_78785_a(scale);
        legBody.func_78785_a(scale);
        rightLeg.func_78785_a(scale);
        leftLeg.func_78785_a(scale);
        rightFoot.func_78785_a(scale);
        leftFoot.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // The item-use test only applies to living entities; for others, isUsingItem is false and
        // the head keeps its own pitch.
        boolean isUsingItem = entityIn instanceof EntityLivingBase && (float) ((EntityLivingBase) entityIn).func_184599_cB() > 4.0F;
        this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        if (isUsingItem) {
            // While isUsingItem holds, headPitch is ignored and the pitch is pinned at -PI/4.
            this.head.field_78795_f = (-(float) Math.PI / 4F);
        } else {
            this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        }

        this.body.field_78796_g = 0.0F;
        this.rightArm.field_78798_e = 0.0F;
        this.rightArm.field_78800_c = -5.0F;
        this.leftArm.field_78798_e = 0.0F;
        this.leftArm.field_78800_c = 5.0F;
        // f divides every limb swing below. Outside item use it stays 1, so swings are unscaled.
        float f = 1.0F;
        if (isUsingItem) {
            // Sum of squares of the three entity fields, divided by 0.2 and cubed. For a sum of
            // 0.1: 0.5 cubed is 0.125, which is clamped to 1. For a sum of 0.4: 2 cubed is 8, so
            // swings shrink eightfold.
            f = (float) (entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
            f = f / 0.2F;
            f = f * f * f;
        }

        // The clamp keeps f at least 1, so dividing by it can only damp a swing, never amplify it
        // or divide by a tiny value.
        if (f < 1.0F) {
            f = 1.0F;
        }

        // The right arm has a PI phase offset that the left arm lacks, so the arms swing in
        // opposition. Their amplitude is 2 * 0.5 = 1.0 times limbSwingAmount.
        this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F / f;
        this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F / f;
        this.rightArm.field_78808_h = 0.0F;
        this.leftArm.field_78808_h = 0.0F;
        // Each leg uses the phase of the opposite arm, at amplitude 1.4.
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f;
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount / f;
        this.rightLeg.field_78796_g = 0.0F;
        this.leftLeg.field_78796_g = 0.0F;
        this.rightLeg.field_78808_h = 0.0F;
        this.leftLeg.field_78808_h = 0.0F;
        // Feet repeat their leg's formula exactly, so each foot stays aligned with its leg.
        this.rightFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / f;
        this.leftFoot.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount / f;
        this.rightFoot.field_78796_g = 0.0F;
        this.leftFoot.field_78796_g = 0.0F;
        this.rightFoot.field_78808_h = 0.0F;
        this.leftFoot.field_78808_h = 0.0F;
        // This flag is setStatusCustom's isRiding. The branch overrides the walk swing for legs
        // and feet with fixed constants, mirrored left to right by sign, and tilts both arms
        // further.
        if (this.field_78093_q) {
            this.rightArm.field_78795_f += (-(float) Math.PI / 5F);
            this.leftArm.field_78795_f += (-(float) Math.PI / 5F);
            this.rightLeg.field_78795_f = -1.4137167F;
            this.rightLeg.field_78796_g = ((float) Math.PI / 10F);
            this.rightLeg.field_78808_h = 0.07853982F;
            this.leftLeg.field_78795_f = -1.4137167F;
            this.leftLeg.field_78796_g = (-(float) Math.PI / 10F);
            this.leftLeg.field_78808_h = -0.07853982F;
            this.rightFoot.field_78795_f = -1.4137167F;
            this.rightFoot.field_78796_g = ((float) Math.PI / 10F);
            this.rightFoot.field_78808_h = 0.07853982F;
            this.leftFoot.field_78795_f = -1.4137167F;
            this.leftFoot.field_78796_g = (-(float) Math.PI / 10F);
            this.leftFoot.field_78808_h = -0.07853982F;
        }

        // Right-arm yaw and roll are cleared here so the pose cases below start from zero. This
        // discards any riding-branch value for the right arm.
        this.rightArm.field_78796_g = 0.0F;
        this.rightArm.field_78808_h = 0.0F;
        // setArmPosesCustom must run before this: switching on a null enum throws
        // NullPointerException.
        switch (this.leftArmPose) {
            case EMPTY:
                this.leftArm.field_78796_g = 0.0F;
                break;
            case BLOCK:
                // BLOCK halves the walk swing and subtracts 0.9424779. Yaw is 0.5235988, with the
                // sign flipped for the right arm. ITEM halves the swing and subtracts PI/10. Poses
                // not listed here keep the walk swing.
                this.leftArm.field_78795_f = this.leftArm.field_78795_f * 0.5F - 0.9424779F;
                this.leftArm.field_78796_g = 0.5235988F;
                break;
            case ITEM:
                this.leftArm.field_78795_f = this.leftArm.field_78795_f * 0.5F - ((float) Math.PI / 10F);
                this.leftArm.field_78796_g = 0.0F;
                break;
            default:
                break;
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
                this.rightArm.field_78795_f = this.rightArm.field_78795_f * 0.5F - ((float) Math.PI / 10F);
                this.rightArm.field_78796_g = 0.0F;
                break;
            default:
                break;
        }

        // This is swingProgress from setStatusCustom. Zero skips the whole swing adjustment.
        if (this.field_78095_p > 0.0F) {
            EnumHandSide enumhandside = this.getMainHand(entityIn);
            ModelRenderer modelrenderer = this.getArmForSide(enumhandside);
            float f1 = this.field_78095_p;
            // Body yaw is derived from swingProgress and negated for a left main hand. The arm
            // pivots and the leg-body piece copy it later.
            this.body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(f1) * ((float) Math.PI * 2F)) * 0.2F;
            if (enumhandside == EnumHandSide.LEFT) {
                this.body.field_78796_g *= -1.0F;
            }

            // Re-seats both shoulder pivots 5 units from the centre, using the new body yaw, so
            // the arms follow the body's twist.
            this.rightArm.field_78798_e = MathHelper.func_76126_a(this.body.field_78796_g) * 5.0F;
            this.rightArm.field_78800_c = -MathHelper.func_76134_b(this.body.field_78796_g) * 5.0F;
            this.leftArm.field_78798_e = -MathHelper.func_76126_a(this.body.field_78796_g) * 5.0F;
            this.leftArm.field_78800_c = MathHelper.func_76134_b(this.body.field_78796_g) * 5.0F;
            this.rightArm.field_78796_g += this.body.field_78796_g;
            this.leftArm.field_78796_g += this.body.field_78796_g;
            this.leftArm.field_78795_f += this.body.field_78796_g;
            // Easing: f1 = 1 - (1 - p)^4. For p = 0.5, 1 - 0.5 = 0.5, squared twice gives 0.0625,
            // and the result is 0.9375.
            f1 = 1.0F - this.field_78095_p;
            f1 = f1 * f1;
            f1 = f1 * f1;
            f1 = 1.0F - f1;
            float f2 = MathHelper.func_76126_a(f1 * (float) Math.PI);
            // f3 makes the swing depend on head pitch relative to 0.7, so the same progress
            // produces a different arc when the head is tilted.
            float f3 = MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -(this.head.field_78795_f - 0.7F) * 0.75F;
            // Only the main-hand arm chosen by getArmForSide takes these extra pitch, yaw and roll
            // changes.
            modelrenderer.field_78795_f = (float) (modelrenderer.field_78795_f - (f2 * 1.2 + f3));
            modelrenderer.field_78796_g += this.body.field_78796_g * 2.0F;
            modelrenderer.field_78808_h += MathHelper.func_76126_a(this.field_78095_p * (float) Math.PI) * -0.4F;
        }

        // Both branches assign every sneak-dependent pivot, so no value from a previous frame
        // carries over when isSneak changes.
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

        // The ageInTicks sway adds to the roll and pitch of both arms with opposite signs, after
        // all poses, so it also applies while swinging or sneaking.
        this.rightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.rightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.leftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        // The right side is checked first, so if both arms hold BOW_AND_ARROW, this branch wins.
        // Either branch overwrites both arms' yaw and pitch with values taken from the head.
        if (this.rightArmPose == ModelBiped.ArmPose.BOW_AND_ARROW) {
            this.rightArm.field_78796_g = -0.1F + this.head.field_78796_g;
            // The arm on the other side from the bow gets an extra 0.4 of yaw: +0.4 here on the
            // left, -0.4 in the branch below on the right.
            this.leftArm.field_78796_g = 0.1F + this.head.field_78796_g + 0.4F;
            this.rightArm.field_78795_f = (-(float) Math.PI / 2F) + this.head.field_78795_f;
            this.leftArm.field_78795_f = (-(float) Math.PI / 2F) + this.head.field_78795_f;
        } else if (this.leftArmPose == ModelBiped.ArmPose.BOW_AND_ARROW) {
            this.rightArm.field_78796_g = -0.1F + this.head.field_78796_g - 0.4F;
            this.leftArm.field_78796_g = 0.1F + this.head.field_78796_g;
            this.rightArm.field_78795_f = (-(float) Math.PI / 2F) + this.head.field_78795_f;
            this.leftArm.field_78795_f = (-(float) Math.PI / 2F) + this.head.field_78795_f;
        }

        // Placed after every head assignment above, so it sees the final head rotation and pivot.
        func_178685_a(this.head, this.headwear);
        // The leggings' waist leans and twists with the body.
        this.legBody.field_78795_f = this.body.field_78795_f;
        this.legBody.field_78796_g = this.body.field_78796_g;
        this.legBody.field_78808_h = this.body.field_78808_h;
    }

    //Default values for overrides

    protected ModelRenderer getArmorHead(ModelRenderer head, float modelSize, float height) {
        // Every default hook returns the renderer unchanged. An override may return the same
        // object or a replacement, and the returned one is what gets posed, drawn and toggled.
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

    //Overrides!

    @Override
    public ModelRenderer getLeftArmCustom() {
        // The base class's getArmForSide relies on these two accessors to pick the arm that the
        // swing acts on.
        return leftArm;
    }

    @Override
    public ModelRenderer getRightArmCustom() {
        return rightArm;
    }

    @Override
    public void showHead(boolean show) {
        // Head group: head and headwear toggle together.
        head.field_78806_j = show;
        headwear.field_78806_j = show;
    }

    @Override
    public void showBody(boolean show) {
        // Body group: both arms are toggled along with the body.
        body.field_78806_j = show;
        rightArm.field_78806_j = show;
        leftArm.field_78806_j = show;
    }

    @Override
    public void showLegs(boolean show) {
        // Leg group: the leg-body piece and both legs.
        legBody.field_78806_j = show;
        rightLeg.field_78806_j = show;
        leftLeg.field_78806_j = show;
    }

    @Override
    public void showFeet(boolean show) {
        // Feet toggle separately from the legs, so a subclass can show one group without the
        // other.
        rightFoot.field_78806_j = show;
        leftFoot.field_78806_j = show;
    }
}
