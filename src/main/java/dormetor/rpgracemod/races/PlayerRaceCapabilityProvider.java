/*
 * Gives an entity one race capability instance and exposes it to Forge: the capability is reported
 * only for RACE_CAP, and NBT saving and loading go through RACE_CAP's registered storage. The
 * instance is taken from RACE_CAP's default instance when the provider is constructed, so the
 * capability must be registered before any provider exists.
 */
package dormetor.rpgracemod.races;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class PlayerRaceCapabilityProvider implements ICapabilitySerializable<NBTTagCompound>{

	@CapabilityInject(PlayerRaceCapabilityManager.PlayerRaceCapability.class)
	public static final Capability<PlayerRaceCapabilityManager.PlayerRaceCapability> RACE_CAP = null;
	
	/**
	 * The default instance comes from the factory, so it picks up whatever RaceRegistry pending
	 * values are set at construction time.
	 */
	private final PlayerRaceCapabilityManager.PlayerRaceCapability prc = PlayerRaceCapabilityManager.RACE_CAP.getDefaultInstance();
	
	PlayerRaceCapabilityProvider(){

	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		// The null check keeps the answer false until the capability has been injected.
		return RACE_CAP != null && capability==RACE_CAP;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// Any other capability gets null.
		return RACE_CAP != null && capability == RACE_CAP ? RACE_CAP.<T> cast(prc) : null;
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
