/*
 * Adds to the base model contract hooks that place an arm by hand side, return a head renderer,
 * and do two extra renders, each taking a scale.
 */
package dormetor.rpgracemod.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public interface ModelCustomPlayer extends ModelCustomPlayerBase {

    void postRenderArmCustom(float scale, EnumHandSide side);

    //Overrides!
    ModelRenderer getHeadCustom();

    void renderDeadmau5HeadCustom(float scale);

    void renderCapeCustom(float scale);
}
