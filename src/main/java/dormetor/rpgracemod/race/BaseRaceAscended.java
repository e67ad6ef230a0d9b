/*
 * Timing values and an ascend hook for an ascended race form.
 */
package dormetor.rpgracemod.race;

import net.minecraft.entity.player.EntityPlayer;

public interface BaseRaceAscended {
    int getDuration();
    int getCooldown();
    void onAscend(EntityPlayer player);
}
