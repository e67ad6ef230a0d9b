/*
 * Abstract client-only base for race armor models. It holds pose state that callers write before
 * each angle setup (the two arm poses and a sneak flag) and a client race object for subclasses.
 * Subclasses supply the angle setup, the two custom arm accessors that getArmForSide picks
 * between, and four per-slot visibility toggles.
 */
package dormetor.rpgracemod.model;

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
	 * These start null and are read by subclass angle setups in switch statements, so setArmPoses
	 * must run before the first setup.
	 */
	public ModelBiped.ArmPose leftArmPose;
	public ModelBiped.ArmPose rightArmPose;
	public boolean isSneak;
	protected final BaseRaceClient race;
	
	public ModelCustomArmorBase(BaseRaceClient raceI) {
		super();
		race = raceI;
	}
	
	public void setArmPoses(ModelBiped.ArmPose leftArmPoseI, ModelBiped.ArmPose rightArmPoseI) {
		leftArmPose = leftArmPoseI;
		rightArmPose = rightArmPoseI;
	}
	
	@Override
	public abstract void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn);
	
	protected ModelRenderer getArmForSide(EnumHandSide side) {
		return side == EnumHandSide.LEFT ? getLeftArmCustom() : getRightArmCustom();
	}
	
	/**
	 * Entities that are not living fall back to the right hand.
	 */
	protected EnumHandSide getMainHand(Entity entityIn) {
		return entityIn instanceof EntityLivingBase ? ((EntityLivingBase)entityIn).func_184591_cq() : EnumHandSide.RIGHT;
	}
	
	public abstract void showHead(boolean visable);
	
	public abstract void showBody(boolean visable);
	
	public abstract void showLegs(boolean visable);
	
	public abstract void showFeet(boolean visable);
	
}
