/*
 * Client armor layer that draws worn armor with a model supplied by the race it was built for.
 * Each render call goes through the chest, legs, feet and head slots in that order. For each slot
 * holding an ItemArmor meant for that slot, it fetches the race's model, takes attributes from the
 * parent renderer's model, shows the part for that slot, binds the armor texture and draws it.
 * Dyed armor gets an extra pass, and glint is added when the stack check allows it. The tint and
 * alpha fields are only read, so they stay at 1.0.
 */
package dormetor.rpgracemod.layer;

import dormetor.rpgracemod.model.armor.ModelCustomArmorBase;
import dormetor.rpgracemod.model.armor.ModelHumanArmor;
import dormetor.rpgracemod.race.BaseRaceClient;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerCustomArmor extends LayerArmorBase<ModelCustomArmorBase>
{
    /**
     * Supplies the armor model for every slot through getArmorModel(player).
     */
    private final BaseRaceClient race;
    private final RenderLivingBase<?> renderer;
	
	public LayerCustomArmor(RenderLivingBase<?> rendererIn, BaseRaceClient raceI)
	{
		super(rendererIn);
        this.renderer = rendererIn;
        this.race = raceI;
        // Both base model fields are replaced here, but renderArmorLayerCustom reads neither and
        // takes its model from the race instead.
        this.field_177189_c = null;
        this.field_177186_d = new ModelHumanArmor(raceI, 0.0F, 0.0F);
	}

    /**
     * Empty override, so this step of the base class does nothing for this layer.
     */
    protected void func_177177_a()
    {
    }

    /**
     * Makes the model visible, then turns on only the part for the given slot. FEET falls through
     * to an empty default, and any other slot gets only the visibility call.
     */
    protected void func_188359_a(ModelCustomArmorBase armor, EntityEquipmentSlot slotIn)
    {
        this.setModelVisible(armor);

        switch (slotIn)
        {
            case HEAD:
                armor.showHead(true);
                break;
            case CHEST:
            	armor.showBody(true);
                break;
            case LEGS:
                armor.showLegs(true);
                break;
            case FEET:
            	armor.showFeet(true);
            default:
        }
    }

    /**
     * Called first by func_188359_a for every slot before a part is shown.
     */
    protected void setModelVisible(ModelCustomArmorBase model)
    {
        model.setInvisibleCustom(false);
    }
    
    /**
     * Base tint and alpha, multiplied into the dye color and used on their own for the final pass;
     * nothing here changes them.
     */
    private float alpha = 1.0F;
    private float colorR = 1.0F;
    private float colorG = 1.0F;
    private float colorB = 1.0F;
    /**
     * Never set in this class, so it stays false and glint depends only on the stack's
     * func_77962_s check.
     */
    private boolean skipRenderGlint;

    /**
     * Chest is drawn first and head last; each slot is handled on its own and may draw nothing.
     */
    public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.renderArmorLayerCustom(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.CHEST);
        this.renderArmorLayerCustom(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.LEGS);
        this.renderArmorLayerCustom(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.FEET);
        this.renderArmorLayerCustom(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, EntityEquipmentSlot.HEAD);
    }

    private void renderArmorLayerCustom(EntityLivingBase entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityEquipmentSlot slotIn)
    {
        // A null stack or a non-armor item skips the slot entirely.
        ItemStack itemstack = this.func_188362_a(entityLivingBaseIn, slotIn);

        if (itemstack != null && itemstack.func_77973_b() instanceof ItemArmor)
        {
            ItemArmor itemarmor = (ItemArmor)itemstack.func_77973_b();
            
            // Armor whose own slot differs from the one being drawn is skipped.
            if (itemarmor.func_185083_B_() == slotIn)
            {
                // The entity is cast to EntityPlayer, so a non-player entity wearing armor here
                // throws ClassCastException.
                ModelCustomArmorBase t = this.getModelFromSlotCustom(slotIn, (EntityPlayer)entityLivingBaseIn);
                t = this.getArmorModelHook(entityLivingBaseIn, itemstack, slotIn, t);
                t.func_178686_a(this.renderer.func_177087_b());
                t.func_78086_a(entityLivingBaseIn, limbSwing, limbSwingAmount, partialTicks);
                this.func_188359_a(t, slotIn);
                this.renderer.func_110776_a(getArmorResource(entityLivingBaseIn, itemstack, slotIn, null));

                // Armor color packed as 0xRRGGBB; 16777215 is 0xFFFFFF, plain white.
                int i = itemarmor.func_82814_b(itemstack);

                // Any non-white color takes the two-pass path. For example, 0xFF8000 gives f =
                // 1.0, f1 = 128/255 ≈ 0.502 and f2 = 0, so the first pass is tinted orange. The
                // overlay texture is then bound for the second pass.
                if (i != 16777215)
                {
                    float f = (float)(i >> 16 & 255) / 255.0F;
                    float f1 = (float)(i >> 8 & 255) / 255.0F;
                    float f2 = (float)(i & 255) / 255.0F;
                    GlStateManager.func_179131_c(this.colorR * f, this.colorG * f1, this.colorB * f2, this.alpha);
                    t.func_78088_a(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.renderer.func_110776_a(getArmorResource(entityLivingBaseIn, itemstack, slotIn, "overlay"));
                }

                // The second pass uses the plain tint with whatever texture is bound: the overlay
                // after a dyed pass, otherwise the base armor texture.
                GlStateManager.func_179131_c(this.colorR, this.colorG, this.colorB, this.alpha);
                t.func_78088_a(entityLivingBaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                // Glint is drawn only once, after the final pass.
                if (!this.skipRenderGlint && itemstack.func_77962_s())
                {
                    func_188364_a(this.renderer, entityLivingBaseIn, t, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        }
    }

    /**
     * The slot is ignored; every slot gets whatever the race returns for this player.
     */
    public ModelCustomArmorBase getModelFromSlotCustom(EntityEquipmentSlot slotIn, EntityPlayer player)
    {
        return race.getArmorModel(player);
    }

    @Override
    protected ModelCustomArmorBase getArmorModelHook(EntityLivingBase entity, ItemStack itemStack, EntityEquipmentSlot slot, ModelCustomArmorBase model)
    {
        return model;
    }
}
