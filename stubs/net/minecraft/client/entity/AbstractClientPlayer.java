// Stand-in for Minecraft 1.10.2 (AbstractClientPlayer): a player as the client draws it. Written for this mod's callers; not the game's code.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
	public AbstractClientPlayer(World world, UUID id, String name) {
		super(world, id, name);
	}

	/** getLocationSkin: the player's own skin */
	public ResourceLocation func_110306_p() {
		return new ResourceLocation("skins/" + func_110124_au());
	}

	/** getSkinType */
	public String func_175154_l() {
		return "default";
	}

	/** getLocationCape: none */
	public ResourceLocation func_110303_q() {
		return null;
	}

	/** getLocationElytra: none */
	public ResourceLocation func_184834_t() {
		return null;
	}

	/** hasPlayerInfo */
	public boolean func_152122_n() {
		// Always true; the game's needs network player info.
		return true;
	}

	/** isPlayerInfoSet */
	public boolean func_184833_s() {
		return true;
	}
}
