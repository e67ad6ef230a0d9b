/*
 * Starts a client console with no extra mods, then checks what loading registers on the client and
 * that race messages reach the server and come back to the client. With nothing else loaded, the
 * registry holds only Human as a client race class, with the client dummy at id -1.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dormetor.rpgracemod.ClientProxy;
import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.command.RaceChangeCommand;
import dormetor.rpgracemod.item.ItemRegistry;
import dormetor.rpgracemod.network.ChangeRaceMessage;
import dormetor.rpgracemod.network.UpdateAscendedFormsMessage;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.RaceRegistry;
import dormetor.rpgracemod.races.RaceDummyClient;
import dormetor.rpgracemod.races.RaceHumanClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class LoadClientTest {
	static RaceConsole c;

	@BeforeAll
	static void load() throws Exception {
		// The empty list loads no other mod, so Human is the only race.
		c = new RaceConsole(false, List.of());
	}

	@Test
	void loadingOnTheClientRegistersClientRacesKeysRenderersItemsAndCommand() {
		assertEquals(List.of("Human"), RaceRegistry.getRaceList());
		assertEquals(RaceHumanClient.class, RaceRegistry.getRace(0).getClass());
		assertEquals(RaceDummyClient.class, RaceRegistry.getRace(-1).getClass());
		// Exactly two key bindings, in this order.
		assertEquals(List.of("key.activeRacialPower", "key.ascendForm"), ClientRegistry.getKeyBindings().stream().map(KeyBinding::func_151464_g).toList());

		Minecraft mc = Minecraft.func_71410_x();
		// Each place the game gets its render manager or item renderer must give the custom ones;
		// CustomItemRenderer casts the render manager to CustomRenderManager when drawing the arm.
		assertSame(ClientProxy.customRenderManager, mc.func_175598_ae());
		assertSame(ClientProxy.customRenderManager, mc.field_71438_f.getRenderManager());
		assertSame(ClientProxy.customRenderManager, mc.func_175597_ag().getRenderManager());
		assertSame(ClientProxy.customItemRenderer, mc.func_175597_ag());
		assertSame(ClientProxy.customItemRenderer, mc.field_71460_t.getItemRenderer());

		assertSame(ItemRegistry.raceChanger, ClientProxy.rpgRaceModTab.func_78016_d());
		assertEquals("rpgracemod:ascendedRaceChanger#inventory", mc.func_175599_af().func_175037_a().getModelLocations().get(ItemRegistry.ascendedRaceChanger).get(0).toString());
		assertTrue(FMLCommonHandler.instance().getMinecraftServerInstance().getCommands().stream().anyMatch(cmd -> cmd instanceof RaceChangeCommand));
	}

	@Test
	void messagesGoFromTheClientToTheServerAndBackToTheClient() {
		// The rejoin creates the players the messages name by id.
		c.run("rejoin");
		int human = RaceRegistry.getRaceId("Human");
		// The -1 means no ascended form, and the fourth argument true becomes usesSkin, as checked
		// below.
		RPGRaceMod.wrapper.sendToServer(new ChangeRaceMessage(human, -1, false, true, c.clientPlayer.func_110124_au()));
		// no Form Essence in hand: the forms are not taken
		RPGRaceMod.wrapper.sendToServer(new UpdateAscendedFormsMessage(List.of(0), c.clientPlayer.func_110124_au()));
		// Both players must match, which shows the change went to the server and was sent back to
		// the client.
		for (EntityPlayer p : List.of(c.serverPlayer, c.clientPlayer)) {
			PlayerRaceCapabilityManager.PlayerRaceCapability prc = p.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
			assertEquals(human, prc.getBaseRaceId());
			assertTrue(prc.usesSkin());
			assertEquals(List.of(), prc.getAscForms());
			assertEquals(20.0F, p.func_110138_aP());
		}
	}
}
