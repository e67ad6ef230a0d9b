/*
 * Drives the race screens through console commands, the way a player would: use held items, click
 * buttons by their labels, give items, switch creative mode. Each test then checks that the server
 * and client capabilities agree. The tests also send forged change messages straight to the server
 * and check they are refused. Each test begins by running "rejoin" on the console shared across
 * the class.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.item.ItemRegistry;
import dormetor.rpgracemod.network.ChangeRaceMessage;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager.PlayerRaceCapability;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.registry.GameRegistry;

class ScreensTest {
	static RaceConsole c;

	@BeforeAll
	static void load() throws Exception {
		c = new RaceConsole(false, List.of("ExtraRacesMod"));
		c.run("join");
	}

	static PlayerRaceCapability cap(EntityPlayer p) {
		return p.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
	}

	/**
	 * Checks the same base race and form on the server player and the client player. "NULL" is the
	 * name expected while no form is chosen.
	 */
	static void assertRace(String race, String form) {
		for (EntityPlayer p : List.of(c.serverPlayer, c.clientPlayer)) {
			assertEquals(race, RaceRegistry.getRace(cap(p).getBaseRaceId()).getName());
			assertEquals(form, RaceRegistry.getAscendedRace(cap(p).getAscRaceId()).getName());
		}
	}

	static int tomes() {
		// Counts Tomes in the server player's inventory, which is where using one up shows.
		return c.serverPlayer.field_71071_by.countItem(ItemRegistry.raceChanger);
	}

	// the race buttons shown, then whether Prev, Next and Choose are on
	static List<Object> shown() {
		List<Object> res = new ArrayList<>();
		// Reads the open screen's button list in order, so race names come first and the three
		// flags follow as Prev, Next, Choose.
		for (GuiButton b : Minecraft.func_71410_x().field_71462_r.field_146292_n)
			if (List.of("Prev", "Next", "Choose").contains(b.field_146126_j))
				res.add(b.field_146124_l);
			else if (!b.field_146126_j.startsWith("Own") && !b.field_146126_j.startsWith("Race t"))
				res.add(b.field_146126_j);
		return res;
	}

	@Test
	void tomeScreenChangesRaceOnBothSidesAndIsUsedUpUnlessCreative() {
		c.run("rejoin");
		c.run("use");
		c.run("click Human");
		c.run("click Own skin");
		c.run("click Choose");
		assertNull(Minecraft.func_71410_x().field_71462_r);
		assertRace("Human", "NULL");
		assertTrue(cap(c.serverPlayer).usesSkin() && cap(c.clientPlayer).usesSkin());
		// Choosing a race refills health to 20 on the server.
		assertEquals(20.0F, c.serverPlayer.func_110143_aJ());
		assertEquals(0, tomes());
		// with the Tome used up, a client's own race change is not taken, nor its health refilled
		c.serverPlayer.func_70606_j(5.0F);
		RPGRaceMod.wrapper.sendToServer(new ChangeRaceMessage(RaceRegistry.getRaceId("Race1"), -1, false, true, c.clientPlayer.func_110124_au()));
		assertEquals("Human", RaceRegistry.getRace(cap(c.serverPlayer).getBaseRaceId()).getName());
		assertEquals(5.0F, c.serverPlayer.func_110143_aJ());

		c.run("creative on");
		c.run("give raceChanger");
		c.run("use");
		c.run("click Race1");
		c.run("click Choose");
		assertRace("Race1", "NULL");
		assertFalse(cap(c.serverPlayer).usesSkin());
		// In creative mode the Tome stays in the inventory, so the count remains 1.
		assertEquals(1, tomes());
	}

	@Test
	void ascendedScreenListsUnlockedFormsAndGivesTheOneClicked() {
		c.run("rejoin");
		c.run("/racechange Human");
		// a form not unlocked is not taken from the client
		RPGRaceMod.wrapper.sendToServer(new ChangeRaceMessage(cap(c.serverPlayer).getBaseRaceId(), RaceRegistry.getAscendedRaceId("Wraith"), true, false, c.clientPlayer.func_110124_au()));
		assertFalse(cap(c.serverPlayer).isAscended());
		// Using the essence unlocks Wraith. Only then does the ascended screen offer it.
		c.run("give formEssenceWraith");
		c.run("use");
		c.run("give ascendedRaceChanger");
		c.run("use");
		// Only the unlocked form is listed. Prev, Next and Choose are all off until a form is
		// clicked.
		assertEquals(List.of("Wraith", false, false, false), shown());
		c.run("click Wraith");
		c.run("click Choose");
		assertRace("Human", "Wraith");

		// Becoming ascended is needed here to show the next step: a new base race from the Tome
		// clears the ascended flag on both sides.
		c.run("key ascend");
		assertTrue(cap(c.serverPlayer).isAscended());
		c.run("give raceChanger");
		c.run("use");
		c.run("click Race2");
		c.run("click Choose");
		assertRace("Race2", "Wraith");
		assertFalse(cap(c.serverPlayer).isAscended() || cap(c.clientPlayer).isAscended());

		c.run("creative on");
		c.run("give ascendedRaceChanger");
		c.run("use");
		// In creative mode the screen lists Avatar too, even though only Wraith was unlocked, with
		// names in sorted order.
		assertEquals(List.of("Avatar", "Wraith", false, false, false), shown());
		c.run("click Avatar");
		c.run("click Choose");
		assertRace("Race2", "Avatar");
	}

	@Test
	void formEssenceInTheOffHandIsTheOneUsedUp() {
		c.run("rejoin");
		c.run("give book");
		// The essence is put straight into the server inventory. The status command runs before
		// the client reads its off hand.
		c.serverPlayer.field_71071_by.field_184439_c[0] = new ItemStack(GameRegistry.getItems().get("extraraces:formEssenceAvatar"));
		c.run("status");
		ItemStack essence = c.clientPlayer.func_184586_b(EnumHand.OFF_HAND);
		essence.func_77973_b().func_77659_a(essence, c.clientPlayer.field_70170_p, c.clientPlayer, EnumHand.OFF_HAND);
		for (EntityPlayer p : List.of(c.serverPlayer, c.clientPlayer)) {
			assertNull(p.func_184586_b(EnumHand.OFF_HAND));
			// The book given first must still be there, so the off-hand essence is the only item
			// used up.
			assertEquals(1, p.field_71071_by.countItem(Items.field_151122_aG));
			assertEquals(List.of(RaceRegistry.getAscendedRaceId("Avatar")), cap(p).getAscForms());
		}
	}

	@Test
	void nextAndPrevShowTheOtherPage() {
		c.run("rejoin");
		c.run("use");
		List<String> all = RaceRegistry.getRaceList();
		// The first page holds the first eight race names, with only Next on.
		List<Object> first = new ArrayList<>(all.subList(0, 8));
		first.addAll(List.of(false, true, false));
		assertEquals(first, shown());
		c.run("click Next");
		// The next page holds races 8 and 9, with only Prev on.
		assertEquals(List.of(all.get(8), all.get(9), true, false, false), shown());
		c.run("click Prev");
		assertEquals(first, shown());
		c.run("click Next");
		c.run("click Race9");
		// Index 4 is the Choose flag. It turns on once a race on this page is clicked.
		assertEquals(true, shown().get(4));
		c.run("click Choose");
		assertRace("Race9", "NULL");
	}
}
