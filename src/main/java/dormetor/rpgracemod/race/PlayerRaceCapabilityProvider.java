/*
 * Attaches one race capability instance to a player and returns it when asked for the race
 * capability. Saving and loading hand that instance to the registered storage, which writes race
 * names rather than numeric ids and maps them back through RaceRegistry on read.
 */
package dormetor.rpgracemod.race;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class PlayerRaceCapabilityProvider implements ICapabilitySerializable<NBTTagCompound> {

    @CapabilityInject(PlayerRaceCapabilityManager.PlayerRaceCapability.class)
    public static final Capability<PlayerRaceCapabilityManager.PlayerRaceCapability> RACE_CAP = null;
    /**
     * Built through the manager's injected capability, whose registered factory yields a
     * PlayerRaceCapabilityDef with both ids at -1.
     */
    private final PlayerRaceCapabilityManager.PlayerRaceCapability prc = PlayerRaceCapabilityManager.RACE_CAP.getDefaultInstance();

    PlayerRaceCapabilityProvider(){}

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // Returns false until Forge has injected RACE_CAP.
        return RACE_CAP != null && capability == RACE_CAP;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        if(RACE_CAP != null && capability == RACE_CAP)
            return RACE_CAP.cast(prc);

        return null;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        return (NBTTagCompound) RACE_CAP.getStorage().writeNBT(RACE_CAP, prc, null);
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        RACE_CAP.getStorage().readNBT(RACE_CAP, prc, null, nbt);
    }
}
