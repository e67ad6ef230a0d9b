/*
 * Adapts the shared custom-model interface to ModelBase for armor models. Each final *Custom
 * method forwards to an abstract method or stores state, so subclasses change behaviour only by
 * implementing func_78087_a, func_78088_a, func_78086_a and the four show methods.
 * setArmPosesCustom and setStatusCustom record pose and status state that a subclass reads later,
 * when it poses the model. getArmForSide and getMainHand help subclasses pick which arm a swing
 * acts on.
 */
package dormetor.rpgracemod.model.armor;

import dormetor.rpgracemod.model.ModelCustomPlayerBase;
import dormetor.rpgracemod.race.BaseRaceClient;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public abstract class ModelCustomArmorBase extends ModelBase implements ModelCustomPlayerBase {
    /**
     * Written only by setArmPosesCustom and left null until then; subclasses read both sides when
     * computing angles.
     */
    public ModelBiped.ArmPose leftArmPose;
    public ModelBiped.ArmPose rightArmPose;
    /**
     * Set from setStatusCustom's isSneak argument, next to the inherited flags that call also
     * sets.
     */
    public boolean isSneak;
    /**
     * Assigned in this constructor, which runs before subclass constructors, so part-building
     * hooks that subclasses call from their constructors can already read it.
     */
    protected final BaseRaceClient race;

    public ModelCustomArmorBase(BaseRaceClient raceI) {
        super();
        race = raceI;
    }

    /**
     * Final, so part groups are toggled only through the four show methods; all four receive the
     * same flag in one call.
     */
    @Override
    public final void setInvisibleCustom(boolean invisible) {
        showHead(invisible);
        showBody(invisible);
        showLegs(invisible);
        showFeet(invisible);
    }

    /**
     * setRotationAnglesCustom forwards here with its arguments in the same order.
     */
    public abstract void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity);

    @Override
    public final void setRotationAnglesCustom(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    }

    @Override
    public final void renderCustom(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * renderCustom forwards here, passing the entity first as it arrived.
     */
    public abstract void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale);

    @Override
    public final void setArmPosesCustom(ModelBiped.ArmPose leftArmPoseI, ModelBiped.ArmPose rightArmPoseI) {
        leftArmPose = leftArmPoseI;
        rightArmPose = rightArmPoseI;
    }

    @Override //Maybe don't need this here. Not sure
    public final void setLivingAnimationsCustom(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
        func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
    }

    /**
     * setLivingAnimationsCustom forwards here unchanged; the base class stores nothing for this
     * step.
     */
    public abstract void func_78086_a(EntityLivingBase entityIn, float limbSwing, float limbSwingAmount, float partialTickTime);

    @Override
    public final void setStatusCustom(float swingProgress, boolean isRiding, boolean isChild, boolean isSneak) {
        this.field_78095_p = swingProgress;
        this.field_78093_q = isRiding;
        this.field_78091_s = isChild;
        // The parameter shadows the field of the same name, so the explicit this is what makes the
        // assignment reach the field.
        this.isSneak = isSneak;
    }

    //Abstract and overrides!

    public abstract void showHead(boolean show);

    public abstract void showBody(boolean show);

    public abstract void showLegs(boolean show);

    public abstract void showFeet(boolean show);

    protected ModelRenderer getArmForSide(EnumHandSide side) {
        // Anything other than LEFT, including null, selects the right arm.
        return side == EnumHandSide.LEFT ? getLeftArmCustom() : getRightArmCustom();
    }

    protected EnumHandSide getMainHand(Entity entityIn) {
        // Only living entities report a hand side; any other entity falls back to RIGHT.
        if (entityIn instanceof EntityLivingBase) {
            return ((EntityLivingBase) entityIn).func_184591_cq();
        } else {
            return EnumHandSide.RIGHT;
        }
    }
}
