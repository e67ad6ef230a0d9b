/*
 * Defines what a race supplies for a given player: size, stats, powers, hooks around a race
 * change, and spawn settings. The event handler picks one race each tick by the player's ascended
 * flag, then applies its passive power, size and stats.
 */
package dormetor.rpgracemod.race;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.BiomeDictionary;

public interface BaseRace {
    String getName();

    float getWidth(EntityPlayer player);

    float getHeight(EntityPlayer player);

    float getEyeHeight(EntityPlayer player);

    int getHealth(EntityPlayer player);

    int getLuck(EntityPlayer player);

    int getArmor(EntityPlayer player);

    int getArmorToughness(EntityPlayer player);

    int getAttackDamage(EntityPlayer player);

    int getAttackSpeed(EntityPlayer player);

    float getKnockbackResistance(EntityPlayer player);

    float getMovementSpeed(EntityPlayer player);

    float getAirSpeed(EntityPlayer player);

    float getShadowSize(EntityPlayer player);

    /**
     * Called at the end of each player tick, just before size and stats are applied from the same
     * race.
     */
    void usePassiveRacialPower(EntityPlayer player);

    void useActiveRacialPower(EntityPlayer player);

    void useAltActiveRacialPower(EntityPlayer player);

    void preRaceChange(EntityPlayer player);

    void postRaceChange(EntityPlayer player);

    List<Integer> getDimWhitelist();

    List<Integer> getDimBlacklist();

    List<BiomeDictionary.Type> getBiomes();

    float getSpawnWeight();

}
