// Stand-in for Minecraft 1.10.2 (PlayerCapabilities): a player's ability flags. Written for this mod's callers; not the game's code.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	/** disableDamage */
	public boolean field_75102_a;
	/** isFlying */
	public boolean field_75100_b;
	/** allowFlying */
	public boolean field_75101_c;
	/** isCreativeMode */
	public boolean field_75098_d;
	/** allowEdit */
	public boolean field_75099_e = true;
}
