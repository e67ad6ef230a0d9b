/*
 * Draws an elytra worn in the chest slot with the vanilla elytra model, and draws nothing when the
 * slot is empty or holds another item. The texture is chosen in order. First comes func_184834_t
 * when func_184833_s is true and the texture is non-null. Next comes the cape texture when one
 * exists and the CAPE part is shown. Otherwise the default elytra texture is used. The current
 * race from CustomRenderPlayer gets a hook after the model is posed and before it is drawn, and an
 * enchanted elytra also gets glint.
 */
package dormetor.rpgracemod.layer;

import dormetor.rpgracemod.render.CustomRenderPlayer;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelElytra;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class LayerCustomElytra implements LayerRenderer<AbstractClientPlayer>
{
    /**
     * Fallback used when neither the player-specific texture nor the cape texture applies.
     */
    private static final ResourceLocation TEXTURE_ELYTRA = new ResourceLocation("textures/entity/elytra.png");
    private final CustomRenderPlayer renderPlayer;
    private final ModelElytra modelElytra = new ModelElytra();

    public LayerCustomElytra(CustomRenderPlayer renderPlayerIn)
    {
        this.renderPlayer = renderPlayerIn;
    }

    public void func_177141_a(AbstractClientPlayer entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        ItemStack itemstack = entitylivingbaseIn.func_184582_a(EntityEquipmentSlot.CHEST);

        if (itemstack != null && itemstack.func_77973_b() == Items.field_185160_cR)
        {
        	// Color is reset to opaque white and blending is enabled before a texture is bound.
        	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        	GlStateManager.func_179147_l();

            if (entitylivingbaseIn.func_184833_s() && entitylivingbaseIn.func_184834_t() != null)
            {
                this.renderPlayer.func_110776_a(entitylivingbaseIn.func_184834_t());
            }
            else if (entitylivingbaseIn.func_152122_n() && entitylivingbaseIn.func_110303_q() != null && entitylivingbaseIn.func_175148_a(EnumPlayerModelParts.CAPE))
            {
                this.renderPlayer.func_110776_a(entitylivingbaseIn.func_110303_q());
            }
            else
            {
                this.renderPlayer.func_110776_a(TEXTURE_ELYTRA);
            }
          
        	// This push pairs with the pop at the end, so the 0.125 shift on z applies only to the
        	// elytra and its glint.
        	GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.0F, 0.0F, 0.125F);
            this.modelElytra.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entitylivingbaseIn);
            // The race hook runs inside the pushed matrix, after posing and before drawing.
            renderPlayer.getCurrentRace().preRenderCape(entitylivingbaseIn);
            this.modelElytra.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            // Glint is added only when func_77948_v is true for the worn stack.
            if (itemstack.func_77948_v())
            {
                LayerArmorBase.func_188364_a(this.renderPlayer, entitylivingbaseIn, this.modelElytra, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            }

            GlStateManager.func_179121_F();
        }
    }

    /**
     * Constant false for this layer's boolean query; no state affects it.
     */
    public boolean func_177142_b()
    {
        return false;
    }
}
