package dormetor.rpgracemod.race;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.network.ChangeRaceMessage;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registry to manage all Races and their related data
 */
public final class RaceRegistry {
	/**
	 * Base races, kept in registration order until sortRaces() reorders them alphabetically.
	 */
	private static final List<BaseRace> races = new ArrayList<>();
	private static final List<BaseRace> ascRaces = new ArrayList<>();
	private static BaseRace dummyRace = null;	
	/**
	 * Count of registered base races; equal to races.size() because registerRace is the only way
	 * in.
	 */
	static int lastRace = 0;
	static int lastAscRace = 0;
	/**
	 * Maps a race name to its index in races, and an ascended race name to its index in ascRaces,
	 * so a base and an ascended race may share a name.
	 */
	private static final HashMap<String, Integer> hashRaces = new HashMap<>();
	private static final HashMap<String, Integer> hashAscRaces = new HashMap<>();
	
	/**
	 * Must run before any lookup. The dummy's name maps to -1 in both maps, and getRace(-1) falls
	 * back to the dummy.
	 */
	public static void init(BaseRace dummy) {
		dummyRace = dummy;
		hashRaces.put(dummyRace.getName(), -1);
		hashAscRaces.put(dummyRace.getName(), -1);
	}
	
	/**
	 * Returns the race's current index. That index is only valid until sortRaces() runs, so
	 * callers should not hold on to it across sorting.
	 */
	public static int registerRace(BaseRace race) {
		races.add(race);
		lastRace++;
		return lastRace - 1;
	}
	
	public static int registerAscendedRace(BaseRace race) {
		ascRaces.add(race);
		lastAscRace++;
		return lastAscRace - 1;
	}
	
	/**Sorts the lists of races by alphabetic order and maps each race name to its new index*/
	public static void sortRaces(){
		races.sort(new Comparator<BaseRace>(){
			@Override
			public int compare(BaseRace r1, BaseRace r2) {
				int pos = 0;
				while(pos < r1.getName().length() && pos < r2.getName().length() && r1.getName().charAt(pos)==r2.getName().charAt(pos))
					pos++;
				if(r2.getName().length() == pos || (r1.getName().length() != pos && r1.getName().charAt(pos) > r2.getName().charAt(pos)))
					return 1;
				if(r1.getName().length() == pos || r1.getName().charAt(pos) < r2.getName().charAt(pos))
					return -1;
				return 0;
			}
		});
		// The indices written here replace whatever registerRace returned.
		for(int pos = 0 ; pos < lastRace ; pos++){
			hashRaces.put(races.get(pos).getName(), pos);
		}
		ascRaces.sort(new Comparator<BaseRace>(){
			@Override
			public int compare(BaseRace r1, BaseRace r2) {
				int pos = 0;
				while(pos < r1.getName().length() && pos < r2.getName().length() && r1.getName().charAt(pos)==r2.getName().charAt(pos))
					pos++;
				if(r2.getName().length() == pos || (r1.getName().length() != pos && r1.getName().charAt(pos) > r2.getName().charAt(pos)))
					return 1;
				if(r1.getName().length() == pos || r1.getName().charAt(pos) < r2.getName().charAt(pos))
					return -1;
				return 0;
			}
		});
		for(int pos = 0 ; pos < lastAscRace ; pos++){
			hashAscRaces.put(ascRaces.get(pos).getName(), pos);
		}
	}

	/**
	 * Any id outside 0..size-1, including the -1 stored for the dummy, returns the dummy race
	 * instead of throwing.
	 */
	public static BaseRace getRace(int id) {
		if (id < 0 || id >= races.size()) {
			return dummyRace;
		} else {
			return races.get(id);
		}
	}
	
	public static BaseRace getAscendedRace(int id) {
		if (id < 0 || id >= ascRaces.size()) {
			return dummyRace;
		} else {
			return ascRaces.get(id);
		}
	}
	
	/**
	 * If the name is unknown, get returns null and unboxing it throws NullPointerException.
	 */
	public static int getRaceId(String raceName){
		return hashRaces.get(raceName);
	}
	
	/** As {@link #getRaceId(String)}, for an ascended race's name. */
	public static int getAscendedRaceId(String raceName){
		return hashAscRaces.get(raceName);
	}
	
	public static List<String> getRaceList(){
		List<String> res = new ArrayList<>();
		for(int pos = 0 ; pos < lastRace ; pos++){
			res.add(races.get(pos).getName());
		}
		return res;
	}
	
	public static List<String> getAscendedRaceList(){
		List<String> res = new ArrayList<>();
		for(int pos = 0 ; pos < lastAscRace ; pos++){
			res.add(ascRaces.get(pos).getName());
		}
		return res;
	}
	
	public static int getNumRaces(){
		return lastRace;
	}
	
	public static int getNumAscendedRaces(){
		return lastAscRace;
	}
	
	/**
	 * Saves the received changes into the {@link PlayerRaceCapabilityManager.PlayerRaceCapability}, applies the changes
	 * to the player instance using {@link #setPlayerProperties(EntityPlayer, BaseRace)}
	 * and sends the changes to all players using {@link ChangeRaceMessage}
	 */
	public static void changeRaceServerToClient(int baseRaceId, int ascRaceId, boolean isAsc, boolean useSkin, EntityPlayer player){
        PlayerRaceCapabilityManager.PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP , null);
    	prc.setBaseRaceId(baseRaceId);
        prc.setAscRaceId(ascRaceId);
        prc.setAscended(isAsc);
        prc.setUsesSkin(useSkin);
        
        // Only one of the two ids drives the player's stats. The other id is still stored so it is
        // kept while the player is not using it.
        BaseRace race = isAsc ? getAscendedRace(ascRaceId) : getRace(baseRaceId);
        
        setPlayerProperties(player, race);

		// Runs after setPlayerProperties so that health is filled to the new race's max-health
		// attribute, not the old one.
		player.func_70606_j(player.func_110138_aP()); //Sets current health to max
        
        // Sent to every client with the player's UUID so that each client can apply the change to
        // the matching player.
        RPGRaceMod.wrapper.sendToAll(new ChangeRaceMessage(baseRaceId, ascRaceId, isAsc, useSkin, player.func_110124_au()));
	}
	
    /**
     * Saves the changes into the player's capability, applies them to the player
     * and sends them to the server using {@link ChangeRaceMessage}
     * @see #changeRaceServerToClient(int, int, boolean, boolean, EntityPlayer)
     * @see #setPlayerProperties(EntityPlayer, BaseRace)
     */
	@SideOnly(Side.CLIENT)
	public static void changeRaceClientToServer(int baseRaceId, int ascRaceId, boolean isAsc, boolean useSkin, EntityPlayer player){
        PlayerRaceCapabilityManager.PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP , null);
    	prc.setBaseRaceId(baseRaceId);
        prc.setAscRaceId(ascRaceId);
        prc.setAscended(isAsc);
        prc.setUsesSkin(useSkin);
        
        BaseRace race = isAsc ? getAscendedRace(ascRaceId) : getRace(baseRaceId);
        
        setPlayerProperties(player, race);

		player.func_70606_j(player.func_110138_aP()); //Sets current health to max
		
        // The client applies the change locally first and then asks the server to do the same.
        RPGRaceMod.wrapper.sendToServer(new ChangeRaceMessage(baseRaceId, ascRaceId, isAsc, useSkin, player.func_110124_au()));
	}
	
    /** Starts by calling {@link BaseRace#preRaceChange(EntityPlayer)} <br>
     * Then sets the race properties on the player
     * Finishes by calling {@link BaseRace#postRaceChange(EntityPlayer)} */
	public static void setPlayerProperties(EntityPlayer player, BaseRace race) {
		race.preRaceChange(player);
        
        player.field_70144_Y = 0;
        player.eyeHeight = race.getEyeHeight(player);
        player.field_70174_ab = 1;
        player.field_70747_aH = race.getAirSpeed(player);
        player.field_70145_X = false;
        player.field_70138_W = 1;

        player.captureDrops = true;
        
		// These calls set each attribute's base value outright, so the previous race's base values
		// do not carry over.
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_188791_g).func_111128_a(race.getArmor(player));
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_189429_h).func_111128_a(race.getArmorToughness(player));
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e).func_111128_a(race.getAttackDamage(player));
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_188790_f).func_111128_a(race.getAttackSpeed(player));
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111266_c).func_111128_a(race.getKnockbackResistance(player));
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_188792_h).func_111128_a(race.getLuck(player));
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111267_a).func_111128_a(race.getHealth(player));
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d).func_111128_a(race.getMovementSpeed(player));
		
        player.field_71075_bZ.field_75099_e = true;
        // Creative players keep the flight state they already have. Everyone else is landed and
        // has flight permission removed.
        if(!player.func_184812_l_()){
        	player.field_71075_bZ.field_75102_a = false;
        	player.field_71075_bZ.field_75101_c = false;
        }
        
        race.postRaceChange(player);
	}
	
	@SideOnly(Side.CLIENT)
	public static ResourceLocation getTexture(AbstractClientPlayer player, boolean useSkin, BaseRaceClient race){
        if(useSkin)
        	return player.func_110306_p();
        else
        	return race.getTexture(player);
	}
    
	/**
     * Applies the race's width and height to the player and re-positions the player's bounding box.
     * 
     * @param player The player
     * @param race The player's race class to retrieve the width and height
     */
	public static void updateSize(EntityPlayer player, BaseRace race)
    {
        float width = race.getWidth(player);
        float height = race.getHeight(player);
        // Does nothing when the size is unchanged, so this is cheap to call every tick.
        if (width != player.field_70130_N || height != player.field_70131_O)
        {
            float oldWidth = player.field_70130_N;
            player.field_70130_N = width;
            player.field_70131_O = height;
            AxisAlignedBB bounds = player.func_174813_aQ();

            // The box keeps its minimum corner. It grows along +X, +Y and +Z instead of around the
            // player's centre.
            player.func_174826_a(new AxisAlignedBB(bounds.field_72340_a, bounds.field_72338_b, bounds.field_72339_c, bounds.field_72340_a + player.field_70130_N, bounds.field_72338_b + player.field_70131_O, bounds.field_72339_c + player.field_70130_N));

            // When the player widens on the server, they are moved back by the growth on X and Z.
            // For example, going from 0.6 to 1.0 wide moves them -0.4 on each axis, which helps
            // keep the larger box out of walls.
            if (player.field_70130_N > oldWidth && !player.field_70170_p.field_72995_K)
            {
                player.func_70091_d(oldWidth - player.field_70130_N, 0.0D, oldWidth - player.field_70130_N);
            }
        }
    }
    
    /**
     * Set a player's walking speed (server only) and flying speed to the values of their race
     * 
     * @param player The player
     * @param race The player's race to get the modifier
     */
    public static void updateStats(EntityPlayer player, BaseRace race)
    {
    	IAttributeInstance speedAttribute = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
    	// The speed attribute is written only on the server. The client still reads it below to
    	// set its walking speed.
    	if(!player.field_70170_p.field_72995_K)
    		speedAttribute.func_111128_a(race.getMovementSpeed(player));
    	player.field_70747_aH = race.getAirSpeed(player);
    	if(player.func_70051_ag())
    		player.field_70747_aH = (float) (player.field_70747_aH + race.getAirSpeed(player) * 0.3D);
    	player.func_70659_e((float)speedAttribute.func_111126_e());
    }
}
