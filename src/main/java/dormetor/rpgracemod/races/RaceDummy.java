package dormetor.rpgracemod.races;

import java.util.List;

import dormetor.rpgracemod.race.BaseRace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.BiomeDictionary;

/**
 * Placeholder race returned for any unknown id. Its stats are zero or minimal, and it turns flight
 * and drop capture back off.
 */
public class RaceDummy implements BaseRace {
    @Override
	public void postRaceChange(EntityPlayer player) {
        player.field_71075_bZ.field_75099_e = false;
    	player.field_71075_bZ.field_75102_a = true;
        player.field_71075_bZ.field_75101_c = false;
        player.captureDrops = false;
		player.func_70659_e(0);
	}
	
	@Override
	public void useActiveRacialPower(EntityPlayer player) {
		
	}

	@Override
	public void useAltActiveRacialPower(EntityPlayer player) {
		
	}

	@Override
	public float getShadowSize(EntityPlayer player) {
		return 0;
	}
	
	@Override
	public void usePassiveRacialPower(EntityPlayer player) {
    	
	}

	@Override
	public String getName() {
		// This name is stored in the registry with id -1.
		return "NULL";
	}

	/**
	 * Width of the player's hitbox (in blocks)<br>
	 * Default is <code>0.6F</code>
	 * @param player the player
	 * @return Player's width
	 */
	@Override
	public float getWidth(EntityPlayer player) {
		return 0.6F;
	}
	/**
	 * Height of the player's hitbox (in blocks)<br>
	 * Default is <code>1.8F</code>
	 * @param player the player
	 * @return Player's height
	 */
	@Override
	public float getHeight(EntityPlayer player) {
		return 1.8F;
	}
	/**
	 * Height of the player's eyes (in blocks)<br>
	 * Default is <code>1.62F</code>
	 * @param player the player
	 * @return Player's eye height
	 */
	@Override
	public float getEyeHeight(EntityPlayer player) {
		return 1.62F;
	}
	/**
	 * Max HP of the player (in half-hearts)<br>
	 * Default is <code>20</code>
	 * @param player the player
	 * @return Player's max HP
	 */
	@Override
	public int getHealth(EntityPlayer player) {
		// Max health is 1, which is half a heart, unlike the 20 stated in the doc comment.
		return 1;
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
		return 0;
	}

	@Override
	public int getAttackSpeed(EntityPlayer player) {
		return 0;
	}

	@Override
	public float getKnockbackResistance(EntityPlayer player) {
		return 0;
	}
	
	@Override
	public float getMovementSpeed(EntityPlayer player) {
		return 0;
	}
	
	@Override
	public float getAirSpeed(EntityPlayer player) {
		return 0;
	}

	@Override
	public void preRaceChange(EntityPlayer player) {
	}
	
	@Override
	public List<Integer> getDimWhitelist() {
		// Returns null for each list rather than an empty list.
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
		return 0;
	}
}
