/*
 * Keeps a fixed table of races indexed by registration order, plus a map from race name to id, and
 * applies race changes to players. registerRace hands out consecutive ids from 0, while init maps
 * the dummy race's name to -1 so that getRace(-1) and getRaceId of that name both resolve to it.
 * changeRace writes the player's capability, applies the race's properties and sends a
 * ChangeRaceMessage through sendToAll. changeRaceDelayed applies the same local changes without a
 * message and stores the id and skin flag in static fields that new PlayerRaceCapabilityDef
 * instances take as their starting values. setExtraRaceProperty updates the capability and sends
 * the value to the server.
 */
package dormetor.rpgracemod.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.races.BaseRace;
import dormetor.rpgracemod.races.PlayerRaceCapabilityManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public final class RaceRegistry {
	private final static int numRaces = 99;
	/**
	 * registerRace writes at index lastRace with no bound check, so a 100th registration runs past
	 * the end of the array.
	 */
	private static final BaseRace[] races = new BaseRace[numRaces]; //99 races is all we can have :P
	private static BaseRace dummyRace = null;
	@SideOnly(Side.CLIENT)
	public static int pendingRaceId = -1;
	@SideOnly(Side.CLIENT)
	public static boolean pendingUseSkin = false;
	/**
	 * Holds both the count of registered races and the id the next registration will get.
	 */
	static int lastRace = 0;
	private static final HashMap<String, Integer> hashRaces = new HashMap<String, Integer>();
	
	public static void init(BaseRace dummy){
		dummyRace = dummy;		
		// Putting the dummy under -1 lets a saved dummy name load back as -1 through getRaceId.
		hashRaces.put(dummyRace.getName(), -1);
	}
	
	public static int registerRace(BaseRace race){
		races[lastRace] = race;
		races[lastRace].setId(lastRace);
		hashRaces.put(race.getName(), lastRace);
		lastRace++;
		// Returns the id just assigned: the first call stores at index 0, leaves lastRace at 1 and
		// returns 0.
		return lastRace-1;
	}
	public static BaseRace getRace(int id){
		if(id == -1)
			return dummyRace;
		// Any id other than -1 indexes the array directly, so an unregistered slot below 99 gives
		// null.
		return races[id];
	}
	public static int getRaceId(String raceName){
		// The Integer result is unboxed, so a name missing from the map throws
		// NullPointerException instead of returning a value.
		return hashRaces.get(raceName);
	}
	public static List<String> getRaceList(){
		List<String> res = new ArrayList<String>();
		// Only slots below lastRace are read, so the list holds registered races in id order and
		// never the dummy.
		for(int pos = 0; pos < lastRace; pos++)
			res.add(races[pos].getName());
		return res;
	}
	
	public static int getNumRaces(){
		return lastRace;
	}
	
	public static void changeRace(int raceId, boolean useSkin, EntityPlayer player){
		PlayerRaceCapabilityManager.PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
		prc.setRaceId(raceId, useSkin);
		prc.setExtraRaceProperty(0);
		getRace(raceId).setPlayerProperties(player);
		player.func_70606_j(player.func_110138_aP());
		// Local state is fully updated before the broadcast, so the message carries the values
		// just applied.
		RPGRaceMod.wrapper.sendToAll(new ChangeRaceMessage(raceId, -1, false, useSkin, player.func_110124_au()));
	}
	
	public static void changeRaceDelayed(int raceId, boolean useSkin, EntityPlayer player, long waitTime){
		PlayerRaceCapabilityManager.PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
		prc.setRaceId(raceId, useSkin);
		prc.setExtraRaceProperty(0);
		getRace(raceId).setPlayerProperties(player);
		// No message is sent here; these static values instead become the defaults of the next
		// capability instance created.
		pendingRaceId = raceId;
		pendingUseSkin = useSkin;
	}
	
	public static void setExtraRaceProperty(int extraRaceProperty, EntityPlayer player){
		PlayerRaceCapabilityManager.PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
		prc.setExtraRaceProperty(extraRaceProperty);
		// The local capability changes first, then the server is told.
		RPGRaceMod.wrapper.sendToServer(new UpdateRacePropertyMessage(extraRaceProperty, player.func_110124_au()));
	}
	
}
