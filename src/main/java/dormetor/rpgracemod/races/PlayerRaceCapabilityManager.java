/*
 * Defines the per-player race capability: an interface holding a race id, a skin flag and an extra
 * integer property, a default implementation, a factory that builds it, and an NBT storage.
 * register() hands the factory and storage to Forge's CapabilityManager, after which Forge injects
 * RACE_CAP through @CapabilityInject. addCapability attaches a new PlayerRaceCapabilityProvider to
 * an entity's attach event. The storage saves the race by name rather than by id and maps the name
 * back through RaceRegistry on load, so saved data follows the name rather than the registration
 * order.
 */
package dormetor.rpgracemod.races;

import java.util.concurrent.Callable;

import dormetor.rpgracemod.network.RaceRegistry;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class PlayerRaceCapabilityManager {

	/**
	 * Must run before any provider is built, since a provider asks RACE_CAP for its default
	 * instance and RACE_CAP stays null until registration.
	 */
	public void register(){
		CapabilityManager.INSTANCE.register(PlayerRaceCapability.class, storage, factory);
	}
	
public interface PlayerRaceCapability{
    /**
     * Key under which addCapability attaches the provider.
     */
    public static final ResourceLocation EXT_PROP_NAME = new ResourceLocation("rpgracemod","PlayerRaceCapability");
    
    public int getRaceId();
    public void setRaceId(int raceId, boolean useSkin);
    public boolean usesSkin();
    public int getExtraRaceProperty();
    public void setExtraRaceProperty(int extraRaceProperty);
	}
	
	/**
	 * An inner class, so each instance belongs to a manager; the factory, itself inner, creates
	 * them.
	 */
	public class PlayerRaceCapabilityDef implements PlayerRaceCapability{

		/**
		 * Starts from the RaceRegistry pending values, which begin at -1 and false and are
		 * overwritten by changeRaceDelayed, letting a clone made after death start with the old
		 * race.
		 */
		private int playerRaceId = RaceRegistry.pendingRaceId;
		private boolean useSkin = RaceRegistry.pendingUseSkin;
		private int extraRaceProperty = 0;
		
		public PlayerRaceCapabilityDef() {}
		
		@Override
		public int getRaceId() {
			return playerRaceId;
		}

		@Override
		public void setRaceId(int id, boolean useSkinI){
			playerRaceId = id;
			useSkin = useSkinI;
		}
		
		@Override
		public boolean usesSkin(){
			return useSkin;
		}
		
		@Override
		public int getExtraRaceProperty() {
			return extraRaceProperty;
		}

		@Override
		public void setExtraRaceProperty(int extraRacePropertyI) {
			extraRaceProperty = extraRacePropertyI;
		}
	}
	
	private final PlayerRaceCapabilityFactory factory = new PlayerRaceCapabilityFactory();
	
	private class PlayerRaceCapabilityFactory implements Callable<PlayerRaceCapability>{
		
		public PlayerRaceCapabilityFactory() {}
		
		@Override
		public PlayerRaceCapability call() throws Exception {
			return new PlayerRaceCapabilityDef();
		}
		
	}

	private static final PlayerRaceCapabilityStorage storage = new PlayerRaceCapabilityStorage();

	/**
	 * Forge fills this field after register(); until then it is null.
	 */
	@CapabilityInject(PlayerRaceCapability.class)
	public static final Capability<PlayerRaceCapability> RACE_CAP = null;
	
	/*
	 * Saves and loads the race capability as NBT
	 */
	public static class PlayerRaceCapabilityStorage implements Capability.IStorage<PlayerRaceCapability>{

		@Override
		public NBTBase writeNBT(Capability<PlayerRaceCapability> capability,
				PlayerRaceCapability instance, EnumFacing side) {
			NBTTagCompound properties = new NBTTagCompound();
			// getRace(-1) returns the dummy, so a player with no chosen race saves the dummy's
			// name.
			properties.func_74778_a("rpgracemodRaceName", RaceRegistry.getRace(instance.getRaceId()).getName());
			properties.func_74757_a("rpgracemodUseSkin", instance.usesSkin());
			properties.func_74768_a("rpgracemodExtraRaceProperty", instance.getExtraRaceProperty());
			return properties;
		}

		@Override
		public void readNBT(Capability<PlayerRaceCapability> capability,
				PlayerRaceCapability instance, EnumFacing side, NBTBase nbt) {
			// The cast expects a compound tag, as writeNBT produces.
			NBTTagCompound ntc = (NBTTagCompound) nbt;
			// The name goes back through getRaceId: the dummy's name yields -1, and a name not
			// registered makes getRaceId throw NullPointerException.
			instance.setRaceId(RaceRegistry.getRaceId(ntc.func_74779_i("rpgracemodRaceName")), ntc.func_74767_n("rpgracemodUseSkin"));
			instance.setExtraRaceProperty(ntc.func_74762_e("rpgracemodExtraRaceProperty"));
		}
		
	}


	/**
	 * Called by RaceEventHandler only for players.
	 */
	public static void addCapability(AttachCapabilitiesEvent.Entity e){
        e.addCapability(PlayerRaceCapability.EXT_PROP_NAME, new PlayerRaceCapabilityProvider());
	}
}
