/*
 * Defines the Human race's server-side numbers and powers: a 0.6 by 1.8 block hitbox with eyes at
 * 1.62, 20 health, 2 attack damage, 4 attack speed, 0.1 ground speed and 0.05 air speed, which
 * RaceRegistry.setPlayerProperties and updateStats copy onto the player. Its only working power is
 * the active one, which opens the portable crafting grid; the other powers and the race-change
 * hooks do nothing.
 */
package dormetor.rpgracemod.races;

import java.util.List;

import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.interaction.GuiHandler;
import dormetor.rpgracemod.race.BaseRace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.BiomeDictionary;

public class RaceHuman implements BaseRace {
	@Override
	public void useActiveRacialPower(EntityPlayer player) {
		// Opens the portable crafting grid at the player's block position. The coordinates are
		// truncated toward zero by the int casts, not floored.
		player.openGui(RPGRaceMod.instance , GuiHandler.PCG_ID, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v); 
	}

	@Override
	public void useAltActiveRacialPower(EntityPlayer player) {
		
	}

	@Override
	public float getShadowSize(EntityPlayer player) {
		return 0.5F;
	}
	
	@Override
	public void usePassiveRacialPower(EntityPlayer player) {
    	
	}

	@Override
	public String getName() {
		return "Human";
	}

	/**
	 * Matches RaceDummy's size, so a change between the dummy and Human leaves updateSize's width
	 * and height test false and the bounding box untouched.
	 */
	@Override
	public float getWidth(EntityPlayer player) {
		return 0.6F;
	}
	@Override
	public float getHeight(EntityPlayer player) {
		return 1.8F;
	}
	@Override
	public float getEyeHeight(EntityPlayer player) {
		return 1.62F;
	}
	@Override
	public int getHealth(EntityPlayer player) {
		return 20;
	}
	
	@Override
	public int getLuck(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getArmor(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getArmorToughness(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getAttackDamage(EntityPlayer player) {
		return 2;
	}

	@Override
	public int getAttackSpeed(EntityPlayer player) {
		return 4;
	}

	@Override
	public float getKnockbackResistance(EntityPlayer player) {
		return 0;
	}
	
	@Override
	public float getMovementSpeed(EntityPlayer player) {
		return 0.1F;
	}
	
	/**
	 * updateStats adds 30% of this while sprinting: 0.05 + 0.05 * 0.3 = 0.065.
	 */
	@Override
	public float getAirSpeed(EntityPlayer player) {
		return 0.05F;
	}

	@Override
	public void preRaceChange(EntityPlayer player) {
	}
	/**
	 * Empty, so the flags and captureDrops set by setPlayerProperties stay in force, unlike
	 * RaceDummy, which clears them in its postRaceChange.
	 */
	@Override
	public void postRaceChange(EntityPlayer player) {
	}
	
	@Override
	public List<Integer> getDimWhitelist() {
		return null;
	}
	
	@Override
	public List<Integer> getDimBlacklist() {
		return null;
	}
	
	/**@see BiomeDictionary*/
	@Override
	public List<BiomeDictionary.Type> getBiomes() {
		return null;
	}

	@Override
	public float getSpawnWeight() {
		return 1.0F;
	}
}
