package dormetor.rpgracemod.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The game's item renderer with the first-person arm drawn through CustomRenderPlayer, which the
 * game's own arm drawing cannot use because it is no RenderPlayer.
 */
@SideOnly(Side.CLIENT)
public class CustomItemRenderer extends ItemRenderer
{
	private final Minecraft mc;

	public CustomItemRenderer(Minecraft mcIn)
	{
		super(mcIn);
		this.mc = mcIn;
	}

	/**
	 * Replaces the game's arm drawing. equipProgress and swingProgress go unused, so the arm
	 * always takes the still pose that renderArmFirstPerson gives it.
	 */
	@Override
	public void func_187456_a(float equipProgress, float swingProgress, EnumHandSide side)
	{
		// The shared player renderer may still hold the race of the last player or preview it
		// drew, so it is set to this player's race first.
		CustomRenderManager renderManager = (CustomRenderManager) this.mc.func_175598_ae();
		AbstractClientPlayer player = this.mc.field_71439_g;
		renderManager.updateRace(player);
		renderManager.getPlayerRenderObject().renderArmFirstPerson(player, side);
	}
}
