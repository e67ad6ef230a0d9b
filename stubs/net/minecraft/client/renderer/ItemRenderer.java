// Stand-in for Minecraft 1.10.2 (ItemRenderer): draws nothing; for the first-person arm it asks the player's renderer, taken as a RenderPlayer, as the game does. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.util.EnumHandSide;

public class ItemRenderer
{
	private final Minecraft mc;
	private RenderManager renderManager;

	public ItemRenderer(Minecraft mcIn)
	{
		this.mc = mcIn;
		this.renderManager = mcIn.func_175598_ae();
	}

	/** The first-person arm of the client player: binds its skin, then asks the player's renderer, cast to RenderPlayer, for the arm. */
	public void func_187456_a(float equipProgress, float swingProgress, EnumHandSide side)
	{
		AbstractClientPlayer player = this.mc.field_71439_g;
		this.mc.func_110434_K().func_110577_a(player.func_110306_p());
		RenderPlayer renderPlayer = (RenderPlayer) this.renderManager.<AbstractClientPlayer>func_78713_a(player);

		if (side == EnumHandSide.RIGHT)
		{
			renderPlayer.func_177138_b(player);
		}
		else
		{
			renderPlayer.func_177139_c(player);
		}
	}

	/** Stand-in reader: the RenderManager held now. */
	public RenderManager getRenderManager()
	{
		return this.renderManager;
	}
}
