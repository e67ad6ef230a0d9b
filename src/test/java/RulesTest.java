/*
 * Tests how the race registry sorts and finds races, how a race change message survives a byte
 * buffer, how the race capability is saved by name, and how a player's box follows a size change.
 * One console is built and joined before any test runs. All tests share its two players and the
 * static registry. Nothing here removes a registered race, so each test reads the ids it needs at
 * its start instead of assuming fixed numbers.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dormetor.rpgracemod.network.ChangeRaceMessage;
import dormetor.rpgracemod.race.BaseRace;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager.PlayerRaceCapability;
import dormetor.rpgracemod.race.RaceRegistry;
import dormetor.rpgracemod.races.RaceDummy;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.capabilities.Capability;

class RulesTest {
	/**
	 * Set once in load and shared by every test in this class.
	 */
	static RaceConsole c;

	@BeforeAll
	static void load() throws Exception {
		c = new RaceConsole(false, List.of("ExtraRacesMod"));
		c.run("join");
	}

	/**
	 * A list passes only if it is already in natural string order and each index i works both
	 * ways: the name at i maps to id i, and id i maps back to that name.
	 */
	static void assertSortedAndLookedUp(List<String> names, boolean asc) {
		List<String> sorted = new ArrayList<>(names);
		Collections.sort(sorted);
		assertEquals(sorted, names);
		for (int i = 0; i < names.size(); i++) {
			assertEquals(i, asc ? RaceRegistry.getAscendedRaceId(names.get(i)) : RaceRegistry.getRaceId(names.get(i)));
			assertEquals(names.get(i), (asc ? RaceRegistry.getAscendedRace(i) : RaceRegistry.getRace(i)).getName());
		}
	}

	@Test
	void registrySortsRacesAndLooksUpIds() {
		for (String name : new String[] { "Zed", "Hu", "Ab" })
			RaceRegistry.registerRace(ExtraRacesMod.race(name, 0.6F));
		RaceRegistry.registerAscendedRace(ExtraRacesMod.race("Omen", 0.6F));
		RaceRegistry.registerAscendedRace(ExtraRacesMod.race("Banshee", 0.6F));
		// Sorting comes after every registration, so the new names ("Ab", "Banshee") take their
		// places among the races already there.
		RaceRegistry.sortRaces();
		assertSortedAndLookedUp(RaceRegistry.getRaceList(), false);
		assertSortedAndLookedUp(RaceRegistry.getAscendedRaceList(), true);
		// Ids -1 and the count (one past the last index) both fall outside the list and must give
		// the same dummy race, for base and ascended lookups alike.
		BaseRace dummy = RaceRegistry.getRace(-1);
		assertInstanceOf(RaceDummy.class, dummy);
		assertEquals(-1, RaceRegistry.getRaceId(dummy.getName()));
		assertSame(dummy, RaceRegistry.getRace(RaceRegistry.getNumRaces()));
		assertSame(dummy, RaceRegistry.getAscendedRace(-1));
		assertSame(dummy, RaceRegistry.getAscendedRace(RaceRegistry.getNumAscendedRaces()));
	}

	@Test
	void changeRaceMessageCarriesMinusOne() {
		PlayerRaceCapability prc = c.clientPlayer.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
		prc.setBaseRaceId(0);
		prc.setAscRaceId(1);
		prc.setAscended(false);
		prc.setUsesSkin(true);
		ByteBuf buf = Unpooled.buffer();
		// Writes -1 for both ids. The reader below is built with different values (5, 5, false,
		// true), so every field it holds afterwards must have come from the buffer.
		new ChangeRaceMessage(-1, -1, true, false, c.clientPlayer.func_110124_au()).toBytes(buf);
		ChangeRaceMessage read = new ChangeRaceMessage(5, 5, false, true, null);
		read.fromBytes(buf);
		// The handler gets a null context here. It must still apply the message to the client
		// player's capability.
		new ChangeRaceMessage.ClientHandler().onMessage(read, null);
		assertEquals(-1, prc.getBaseRaceId());
		assertEquals(-1, prc.getAscRaceId());
		assertTrue(prc.isAscended());
		assertFalse(prc.usesSkin());
	}

	@Test
	void capabilitySavedByNamesLoadsToCurrentIds() {
		Capability<PlayerRaceCapability> cap = PlayerRaceCapabilityManager.RACE_CAP;
		PlayerRaceCapability prc = cap.getDefaultInstance();
		// Saved from an untouched default instance, and read back at the end to check that loading
		// clears earlier values.
		NBTTagCompound none = (NBTTagCompound) cap.getStorage().writeNBT(cap, prc, null);
		int race3 = RaceRegistry.getRaceId("Race3"), wraith = RaceRegistry.getAscendedRaceId("Wraith"), avatar = RaceRegistry.getAscendedRaceId("Avatar");
		prc.setBaseRaceId(race3);
		prc.setAscRaceId(wraith);
		prc.setAscended(true);
		prc.setUsesSkin(true);
		prc.setAscForms(List.of(wraith, avatar));
		NBTTagCompound nbt = (NBTTagCompound) cap.getStorage().writeNBT(cap, prc, null);
		// Races are stored by name, not by id. The form list is stored under numbered keys, so key
		// 1 holds its second entry, "Avatar".
		assertEquals("Race3", nbt.func_74779_i("rpgracemodBaseRaceName"));
		assertEquals("Wraith", nbt.func_74779_i("rpgracemodAscRaceName"));
		assertEquals("Avatar", nbt.func_74779_i("rpgracemodAscForms1"));
		// a base race with an ascended form's name
		RaceRegistry.registerRace(ExtraRacesMod.race("Avatar", 0.6F));
		// "Aa" sorts before every other ascended name, so each saved form's id moves up by one.
		RaceRegistry.registerAscendedRace(ExtraRacesMod.race("Aa", 0.6F));
		RaceRegistry.sortRaces();
		PlayerRaceCapability loaded = cap.getDefaultInstance();
		cap.getStorage().readNBT(cap, loaded, null, nbt);
		// Example: if "Race3" had id 3 when saved, the new base "Avatar" sorts ahead of it, and
		// loading the name must give 4.
		assertEquals(race3 + 1, loaded.getBaseRaceId());
		assertEquals(wraith + 1, loaded.getAscRaceId());
		assertTrue(loaded.isAscended() && loaded.usesSkin());
		assertEquals(List.of(wraith + 1, avatar + 1), loaded.getAscForms());
		prc.setBaseRaceId(0);
		// Base id 0 is saved again and loaded into the same instance, so 0 must come back as a
		// real race and not be lost.
		cap.getStorage().readNBT(cap, loaded, null, cap.getStorage().writeNBT(cap, prc, null));
		assertEquals(0, loaded.getBaseRaceId());
		cap.getStorage().readNBT(cap, loaded, null, none);
		assertEquals(-1, loaded.getBaseRaceId());
		assertEquals(-1, loaded.getAscRaceId());
		assertTrue(loaded.getAscForms().isEmpty());
	}

	static void assertBox(EntityPlayer p, double min, double max) {
		AxisAlignedBB b = p.func_174813_aQ();
		// Only the x and z range depends on the race. Every case expects y from 64 to 65.8.
		assertEquals(List.of(min, 64.0, min, max, 65.8, max), List.of(round(b.field_72340_a), round(b.field_72338_b), round(b.field_72339_c), round(b.maxX), round(b.maxY), round(b.maxZ)));
	}

	static double round(double d) {
		// Rounds to four places, so float widths such as 0.6F (about 0.6000000238 as a double)
		// compare equal to 0.6.
		return Math.round(d * 1e4) / 1e4;
	}

	@Test
	void updateSizeGrowsFromTheCornerAndPushesBackOnServerWidening() {
		BaseRace wide = ExtraRacesMod.race("Wide", 1.0F), human = RaceRegistry.getRace(RaceRegistry.getRaceId("Human"));
		for (EntityPlayer p : List.of(c.serverPlayer, c.clientPlayer)) {
			p.field_70130_N = 0.6F;
			p.setPosition(10, 64, 10);
			// Both players start at width 0.6 at x = z = 10, which is a box of 9.7 to 10.3.
			RaceRegistry.updateSize(p, wide);
			assertEquals(1.0F, p.field_70130_N);
		}
		// The client keeps its minimum corner and grows from there: 9.7 + 1.0 = 10.7.
		assertBox(c.clientPlayer, 9.7, 10.7);
		// The server keeps its maximum corner and widens backwards: 10.3 − 1.0 = 9.3.
		assertBox(c.serverPlayer, 9.3, 10.3);
		RaceRegistry.updateSize(c.serverPlayer, human);
		// Narrowing on the server keeps the minimum at 9.3: 9.3 + 0.6 = 9.9.
		assertBox(c.serverPlayer, 9.3, 9.9);
		c.serverPlayer.setPosition(0, 64, 0);
		// After the box is reset around x = z = 0, the same call gives a box centred on the
		// position, −0.3 to 0.3.
		RaceRegistry.updateSize(c.serverPlayer, human);
		assertBox(c.serverPlayer, -0.3, 0.3);
	}
}
