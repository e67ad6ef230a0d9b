/*
 * Client-only race view that adds rendering hooks, a texture, player and armor models, the client
 * halves of the active powers, and description strings.
 */
package dormetor.rpgracemod.race;

import dormetor.rpgracemod.model.armor.ModelCustomArmorBase;
import dormetor.rpgracemod.model.race.ModelRaceBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public interface BaseRaceClient extends BaseRace{
    void preRenderArmFirstPerson(EntityPlayer player);
    void preRenderArmThirdPerson(EntityPlayer player);
    void preRenderCape(EntityPlayer player);
    ResourceLocation getTexture(EntityPlayer player);
    ModelRaceBase getPlayerModel(EntityPlayer player, boolean useSkin);
    ModelCustomArmorBase getArmorModel(EntityPlayer player);

    /**
     * The key handler calls these locally before sending UseAbilityMessage, with index 0 for the
     * main power and 1 for the alt one.
     */
    void useActiveRacialPowerClient(EntityPlayer player);
    void useAltActiveRacialPowerClient(EntityPlayer player);
    String getWeaknessesDesc();
    String getActiveAbilityDesc();
    String getAltActiveAbilityDesc();
    String getPassiveAbilityDesc();
    String getActiveAbilityCost();
    String getAltActiveAbilityCost();
}
