// Stand-in for Minecraft 1.10.2 and Forge (LayerArmorBase): draws nothing; the armor layer's base with the members the mod's armor layer uses. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer.entity.layers;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class LayerArmorBase<T extends ModelBase> implements LayerRenderer<EntityLivingBase>
{
	protected static final ResourceLocation ENCHANTED_ITEM_GLINT_RES = new ResourceLocation("textures/misc/enchanted_item_glint.png");
	protected T field_177189_c;
	protected T field_177186_d;

	public LayerArmorBase(RenderLivingBase<?> rendererIn)
	{
		this.func_177177_a();
	}

	protected abstract void func_177177_a();

	protected abstract void func_188359_a(T model, EntityEquipmentSlot slotIn);

	@Nullable
	public ItemStack func_188362_a(EntityLivingBase living, EntityEquipmentSlot slotIn)
	{
		return living.func_184582_a(slotIn);
	}

	@Override
	public boolean func_177142_b()
	{
		return false;
	}

	/** The glint: binds the glint texture and renders the model once more. */
	public static void func_188364_a(RenderLivingBase<?> renderer, EntityLivingBase entity, ModelBase model, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// One pass with no blending or moving texture, unlike the game, which draws the glint
		// twice.
		renderer.func_110776_a(ENCHANTED_ITEM_GLINT_RES);
		model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	/** Forge hook: the model to draw the armor with; the given one here. */
	protected T getArmorModelHook(EntityLivingBase entity, ItemStack itemStack, EntityEquipmentSlot slot, T model)
	{
		return model;
	}

	/** Forge: the armor texture, "textures/models/armor/armor_layer_<1, or 2 for legs>[_<type>].png" (the stand-in knows no armor material). */
	public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EntityEquipmentSlot slot, String type)
	{
		int layer = slot == EntityEquipmentSlot.LEGS ? 2 : 1;
		return new ResourceLocation("textures/models/armor/armor_layer_" + layer + (type == null ? "" : "_" + type) + ".png");
	}
}
