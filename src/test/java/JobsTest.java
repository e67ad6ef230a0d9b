/*
 * Drives a whole client and server through RaceConsole text commands, with ExtraRacesMod loaded so
 * Race3 and the Wraith form exist, and checks what a player meets: first join, the power and
 * ascend keys, per-tick size and speed, refusals before a race, respawn, saving, the race command,
 * loot and recipes. One console is built for the whole class and every test shares it, so each
 * test that needs a known start calls fresh or wraith first; the loot and recipe tests read
 * registries only and skip that. Most checks run on both the server and the client player, since a
 * change must reach both.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.interaction.PortableCraftingGrid;
import dormetor.rpgracemod.interaction.PortableCraftingGridGui;
import dormetor.rpgracemod.item.ItemRegistry;
import dormetor.rpgracemod.network.UseAbilityMessage;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager.PlayerRaceCapability;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

class JobsTest {
	/**
	 * Shared by all tests; they read and set its serverPlayer, clientPlayer, server and saved
	 * fields.
	 */
	static RaceConsole c;

	@BeforeAll
	static void load() throws Exception {
		// Built with false, as LoadClientTest does, so a client runs here; ExtraRacesMod is named
		// by class.
		c = new RaceConsole(false, List.of("ExtraRacesMod"));
		// Joins once so serverPlayer and clientPlayer exist before the first test.
		c.run("join");
	}

	static PlayerRaceCapability cap(EntityPlayer p) {
		return p.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
	}

	static List<EntityPlayer> both() {
		return List.of(c.serverPlayer, c.clientPlayer);
	}

	/**
	 * Base race ids only; ascended forms take ids from their own list through getAscendedRaceId.
	 */
	static int id(String race) {
		return RaceRegistry.getRaceId(race);
	}

	/**
	 * Counts on the server player, whose inventory the item checks below rely on.
	 */
	static int count(Item item) {
		return c.serverPlayer.field_71071_by.countItem(item);
	}

	/**
	 * The client's open screen, or null when none is open.
	 */
	static Object screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	/** A player with no race and nothing saved. */
	static void fresh() {
		// With nothing saved, the rejoin starts the player as on a first join, which firstJoin
		// checks: one red chat line and one race changer.
		c.saved = null;
		c.run("rejoin");
	}

	/** Race3, with the Wraith form unlocked and chosen with own skin, not ascended. */
	static void wraith() {
		fresh();
		// Sets the base race, unlocks Wraith by using its Form Essence, then opens the ascended
		// race changer and chooses Wraith with own skin; the form is chosen but not entered.
		for (String line : new String[] { "/rc Race3", "give formEssenceWraith", "use", "give ascendedRaceChanger", "use", "click Wraith", "click Own skin", "click Choose" })
			c.run(line);
	}

	@Test
	void firstJoin() {
		fresh();
		List<String> chat = c.serverPlayer.getChatLines();
		assertEquals(1, chat.size());
		assertTrue(chat.get(0).startsWith(TextFormatting.RED.toString()));
		assertEquals(1, count(ItemRegistry.raceChanger));
		// After a save and rejoin the count is still one, so the race changer is not handed out
		// again.
		c.run("save");
		c.run("rejoin");
		assertEquals(1, count(ItemRegistry.raceChanger));
		c.run("/rc Human");
		c.run("save");
		c.run("rejoin");
		// Once a race is saved, rejoining brings no warning line.
		assertTrue(c.serverPlayer.getChatLines().isEmpty());
		assertEquals(id("Human"), cap(c.clientPlayer).getBaseRaceId());
		assertTrue(c.clientPlayer.field_71075_bZ.field_75099_e);
		assertEquals(20F, c.clientPlayer.func_110138_aP());
	}

	@Test
	void powerKeyOpensCraftingGridAndSneakUsesTheAlternate() {
		fresh();
		c.run("/rc Human");
		c.run("key power");
		assertInstanceOf(PortableCraftingGridGui.class, screen());
		assertInstanceOf(PortableCraftingGrid.class, c.serverPlayer.field_71070_bA);
		// The grid stays open across five ticks rather than closing at once.
		c.run("tick 5");
		assertInstanceOf(PortableCraftingGrid.class, c.serverPlayer.field_71070_bA);
		c.run("close");
		c.run("key power sneak");
		assertNull(screen());
		assertSame(c.serverPlayer.field_71069_bz, c.serverPlayer.field_71070_bA);
		fresh();
		// Sent straight to the server for a player with no race, the message leaves the server
		// container unchanged.
		RPGRaceMod.wrapper.sendToServer(new UseAbilityMessage(id("Human"), false, 0, c.clientPlayer.func_110124_au()));
		assertSame(c.serverPlayer.field_71069_bz, c.serverPlayer.field_71070_bA);
	}

	@Test
	void ascendKeyTogglesTheChosenForm() {
		fresh();
		// Without a race or a chosen form the key does nothing.
		c.run("key ascend");
		assertFalse(cap(c.clientPlayer).isAscended());
		wraith();
		c.run("key ascend");
		for (EntityPlayer p : both()) {
			assertTrue(cap(p).isAscended());
			assertEquals(RaceRegistry.getAscendedRaceId("Wraith"), cap(p).getAscRaceId());
		}
		c.run("key ascend");
		for (EntityPlayer p : both())
			assertFalse(cap(p).isAscended());
	}

	@Test
	void tickAppliesSizeAndSpeeds() {
		wraith();
		for (EntityPlayer p : both())
			p.eyeHeight = 0;
		c.run("key ascend");
		// Changed only on the server; the speed read after the tick is 0.1 on both players
		// regardless.
		c.serverPlayer.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
		for (EntityPlayer p : both())
			p.setSprinting(true);
		c.run("tick");
		for (EntityPlayer p : both()) {
			assertEquals(1.62F, p.eyeHeight);
			// Wraith's width is 1.0 from ExtraRacesMod, so the box is 1.0 wide and 1.8 tall.
			assertEquals(1.0F, p.field_70130_N);
			AxisAlignedBB b = p.func_174813_aQ();
			assertEquals(1.0, b.maxX - b.field_72340_a, 1e-5);
			assertEquals(1.8, b.maxY - b.field_72338_b, 1e-5);
			assertEquals(0.1F, p.func_70689_ay(), 1e-6);
			assertEquals(0.065F, p.field_70747_aH, 1e-6);
			p.setSprinting(false);
		}
		c.run("tick");
		// With sprinting off, the next tick brings 0.065 down to 0.05.
		assertEquals(0.05F, c.clientPlayer.field_70747_aH, 1e-6);
	}

	@Test
	void refusalsBeforeARaceAndLiftedAfter() {
		fresh();
		c.run("give book");
		c.run("give gold_block 4");
		c.run("give diamond_block 4");
		// Before a race, breaking is refused, the tome craft yields nothing, pickup adds nothing
		// to the one given book and the power key opens no screen.
		assertTrue(c.run("break").contains("refused"));
		c.run("craft");
		assertEquals(0, count(ItemRegistry.ascendedRaceChanger));
		c.run("pickup");
		assertEquals(1, count(Items.field_151122_aG));
		c.run("key power");
		assertNull(screen());
		c.run("/rc Human");
		// After choosing Human the same actions succeed: pickup brings the books to 2 and the
		// craft yields one tome.
		assertFalse(c.run("break").contains("refused"));
		c.run("pickup");
		assertEquals(2, count(Items.field_151122_aG));
		c.run("craft");
		assertEquals(1, count(ItemRegistry.ascendedRaceChanger));
	}

	@Test
	void respawnKeepsTheRace() {
		wraith();
		c.run("die");
		EntityPlayerMP back = new EntityPlayerMP(c.server, c.server.getWorld(), c.serverPlayer.func_110124_au(), "Player");
		// Posting Clone lets the mod copy the race onto the new player.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(back, c.serverPlayer, false));
		// The dead player, the client player and the clone must all hold Race3, own skin, the
		// single Wraith form and the same stats.
		for (EntityPlayer p : List.of(c.serverPlayer, c.clientPlayer, back)) {
			assertEquals(id("Race3"), cap(p).getBaseRaceId());
			assertTrue(cap(p).usesSkin());
			assertEquals(List.of(RaceRegistry.getAscendedRaceId("Wraith")), cap(p).getAscForms());
			assertEquals(20F, p.func_110138_aP());
			assertTrue(p.field_71075_bZ.field_75099_e);
		}
	}

	@Test
	void saveAndRejoinKeepRaceFormSkinAndForms() {
		wraith();
		// Ascends before saving so the ascended flag and form id are saved as well.
		c.run("key ascend");
		c.run("save");
		c.run("rejoin");
		for (EntityPlayer p : both()) {
			PlayerRaceCapability prc = cap(p);
			assertEquals(id("Race3"), prc.getBaseRaceId());
			assertEquals(RaceRegistry.getAscendedRaceId("Wraith"), prc.getAscRaceId());
			assertTrue(prc.isAscended());
			assertTrue(prc.usesSkin());
			assertEquals(List.of(RaceRegistry.getAscendedRaceId("Wraith")), prc.getAscForms());
		}
	}

	@Test
	void raceChangeCommandAliasUsageAndCompletion() {
		fresh();
		c.run("/racechange");
		c.run("/racechange Human maybe");
		List<String> chat = c.serverPlayer.getChatLines();
		// Three lines: the first-join warning, then one Usage line each for no argument and for a
		// second argument that is not a boolean; the race stays -1.
		assertEquals(3, chat.size());
		assertTrue(chat.get(1).startsWith("Usage:") && chat.get(2).startsWith("Usage:"));
		assertEquals(-1, cap(c.serverPlayer).getBaseRaceId());
		// A second argument of true sets own skin; leaving it out, as for Race2 below, clears it.
		c.run("/rc Human true");
		for (EntityPlayer p : both())
			assertTrue(cap(p).getBaseRaceId() == id("Human") && cap(p).usesSkin());
		c.run("/racechange Race2");
		for (EntityPlayer p : both())
			assertTrue(cap(p).getBaseRaceId() == id("Race2") && !cap(p).usesSkin());
		assertTrue(c.run("tab /racechange H").contains("[Human]"));
		// Both the name and its alias complete from the prefix.
		assertTrue(c.run("tab /r").contains("[racechange, rc]"));
		c.server.ops.clear();
		assertTrue(c.run("/rc Human").contains("You do not have permission"));
		// Op is given back because later tests share this console; the refused command left Race2
		// in place.
		c.server.ops.add(c.serverPlayer.func_110124_au());
		assertEquals(id("Race2"), cap(c.serverPlayer).getBaseRaceId());
	}

	@Test
	void tomeInFourChestLootTables() {
		ResourceLocation[] chests = { LootTableList.field_186422_d, LootTableList.field_186426_h, LootTableList.field_186421_c, LootTableList.field_186430_l,
				new ResourceLocation("chests/desert_pyramid") };
		List<Integer> weights = new ArrayList<>();
		for (ResourceLocation name : chests) {
			// Each table starts with one empty main pool, so any entry in it came from the load
			// event.
			LootTable table = new LootTable(new LootPool("main"));
			MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table));
			for (LootEntry e : table.getPool("main").getEntries()) {
				assertSame(ItemRegistry.raceChanger, ((LootEntryItem) e).getItem());
				weights.add(e.getWeight());
			}
		}
		// Five tables give four entries, so one of them gets none; the second entry found weighs 3
		// and the rest 1.
		assertEquals(List.of(1, 3, 1, 1), weights);
	}

	@Test
	void twoRecipesMakeTheAscendedTome() {
		List<Map<Item, Integer>> made = new ArrayList<>();
		for (GameRegistry.ShapedRecipe r : GameRegistry.getRecipes()) {
			if (r.output.func_77973_b() == ItemRegistry.ascendedRaceChanger) {
				// Both recipes share one pattern with four g, four d and one b, matching the
				// counts 4, 4 and 1 in each map.
				assertEquals(List.of("gdg", "dbd", "gdg"), r.rows);
				made.add(r.ingredientCounts());
			}
		}
		// The second map is the block and book recipe that refusalsBeforeARaceAndLiftedAfter
		// crafts.
		assertEquals(List.of(Map.of(Items.field_151043_k, 4, Items.field_151045_i, 4, ItemRegistry.raceChanger, 1),
				Map.of(Item.getItemFromBlock(Blocks.field_150340_R), 4, Item.getItemFromBlock(Blocks.field_150484_ah), 4, Items.field_151122_aG, 1)), made);
	}
}
