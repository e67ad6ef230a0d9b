package dormetor.rpgracemod.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Contract shared by player and armor models so callers can drive either through the same pose and
 * render calls.
 */
@SideOnly(Side.CLIENT)
public interface ModelCustomPlayerBase {

    //This renderer should be invisible / hidden, but have ALL the other parts connected to it so that moving the connected renderer moves everything
    //For animation reasons
    //And then hiding this renderer would control if other parts render
    //Set Invisible needs to be custom method so that the actual method can be used to change the visibility of this renderer
    public void setInvisibleCustom(boolean invisible);

    //model is rendered normally from entities.
    //entities call these methods to render
    //setLivingAnimationsCustom(EntityLiving) => setRotationAnglesCustom(...) => render(...)
    //setLivingAnimations = "I need to change the angles"
    //setRotationAngles = "I need to actually change the angles"
    //render = "I need to render the model for the actual fucking game"

    //Set Rotation angles only used for biped models I think? Its the only thing that uses them
    public void setRotationAnglesCustom(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity);

    /**
     * Draws the model with the angles already set; callers set status, arm poses and angles first,
     * or the last frame's pose is drawn.
     */
    public void renderCustom(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale);

    //SetArmPoses only used for armor models?
    public void setArmPosesCustom(ModelBiped.ArmPose leftArmPose, ModelBiped.ArmPose rightArmPose);

    //Set Status is used by model classes to set various pose things
    //Swing Progress is how far through the arm swing animation the model should be
    public void setStatusCustom(float swingProgress, boolean isRiding, boolean isChild, boolean isSneak);

    /**
     * Takes the partial tick so per-entity animation can be smoothed between ticks before the
     * rotation angles are set.
     */
    public void setLivingAnimationsCustom(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime);

    //Overrides!
    public ModelRenderer getLeftArmCustom();

    /**
     * Arm getters let shared code pick the swinging arm by hand side without knowing the concrete
     * model.
     */
    public ModelRenderer getRightArmCustom();
}
