/*
 * Builds and draws armor for a body with a torso, head, headwear, two arms, one leg body, one leg
 * and one foot. The constructor creates each part with a fixed texture offset and passes it
 * through an overridable build hook. Each hook here returns its part unchanged, so a subclass
 * supplies the boxes and pivots. Rendering draws every part inside one pushed matrix without
 * animating them. The show methods set which parts are drawn.
 */
package dormetor.rpgracemod.model.armor;

import dormetor.rpgracemod.race.BaseRaceClient;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(value = Side.CLIENT)
public abstract class ModelCustomArmorMonoped extends ModelCustomArmorBase {
	protected ModelRenderer head;
	protected ModelRenderer headwear;
	protected ModelRenderer body;
	protected ModelRenderer rightArm;
	protected ModelRenderer leftArm;
	protected ModelRenderer legBody;

	protected ModelRenderer leg;
	protected ModelRenderer foot;

	/**
	 * Head, headwear, body, arms and foot are inflated by modelSize + 1, while the leg body and
	 * leg use modelSize + .5. With modelSize 0, leg armor sits 0.5 units out and the rest 1 unit
	 * out. height is passed to every hook unchanged. The hooks run inside this constructor, so a
	 * subclass override must not rely on its own instance fields, because those are not yet set.
	 */
	public ModelCustomArmorMonoped(BaseRaceClient raceI, float modelSize, float height) {
		super(raceI);
		this.head = getArmorHead(new ModelRenderer(this, 0, 0), modelSize + 1, height);
		this.headwear = getArmorHeadwear(new ModelRenderer(this, 32, 0), modelSize + 1, height);
		this.body = getArmorBody(new ModelRenderer(this, 16, 16), modelSize + 1, height);

		this.rightArm = getArmorRightArm(new ModelRenderer(this, 40, 16), modelSize + 1, height);

		this.leftArm = new ModelRenderer(this, 40, 16);
		// The mirror flag is set before the hook because a box takes the flag's value when it is
		// added. Any box the hook adds to the left arm therefore gets mirrored texture mapping
		// from the 40,16 offset it shares with the right arm.
		this.leftArm.field_78809_i = true;
		this.leftArm = getArmorLeftArm(this.leftArm, modelSize + 1, height);

		this.legBody = getArmorLegBody(new ModelRenderer(this, 16, 16), modelSize + .5f, height);

		this.leg = getArmorLeg(new ModelRenderer(this, 0, 16), modelSize + .5f, height);

		this.foot = getArmorFoot(new ModelRenderer(this, 0, 16), modelSize + 1, height);
	}

	/**
	 * Sets the models various rotation angles then renders the model.
	 */
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		GlStateManager.func_179094_E();

		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		// The sneak shift is made after the push, so the pop at the end undoes it before anything
		// else is drawn.
		if (this.isSneak) {
			GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
		}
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

	/**
	 * Monoped armor keeps its parts unrotated.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
	}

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

	protected ModelRenderer getArmorLeg(ModelRenderer leg, float modelSize, float height) {
		return leg;
	}

	protected ModelRenderer getArmorFoot(ModelRenderer foot, float modelSize, float height) {
		return foot;
	}

	@Override
	public ModelRenderer getLeftArmCustom() {
		return this.leftArm;
	}

	@Override
	public ModelRenderer getRightArmCustom() {
		return this.rightArm;
	}

	@Override
	public void showHead(boolean show) {
		this.head.field_78806_j = show;
		this.headwear.field_78806_j = show;
	}

	@Override
	public void showBody(boolean show) {
		this.body.field_78806_j = show;
		this.rightArm.field_78806_j = show;
		this.leftArm.field_78806_j = show;
	}

	@Override
	public void showLegs(boolean show) {
		this.legBody.field_78806_j = show;
		this.leg.field_78806_j = show;
	}

	@Override
	public void showFeet(boolean show) {
		this.foot.field_78806_j = show;
	}
}
