/*
 * Starts the console as a dedicated server and checks that it has no client instance, registers
 * the server race classes with Human at 0 and the dummy at -1, and carries the command. It then
 * joins, ticks, changes race by command and dies, and the player keeps Human afterwards.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import dormetor.rpgracemod.command.RaceChangeCommand;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.RaceRegistry;
import dormetor.rpgracemod.races.RaceDummy;
import dormetor.rpgracemod.races.RaceHuman;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class LoadServerTest {

	@Test
	void aDedicatedServerRegistersTheServerRacesAndRunsJoinTicksAndTheCommand() throws Exception {
		RaceConsole c = new RaceConsole(true, List.of());
		assertNull(Minecraft.func_71410_x());
		assertEquals(List.of("Human"), RaceRegistry.getRaceList());
		assertEquals(RaceHuman.class, RaceRegistry.getRace(0).getClass());
		assertEquals(RaceDummy.class, RaceRegistry.getRace(-1).getClass());
		assertTrue(FMLCommonHandler.instance().getMinecraftServerInstance().getCommands().stream().anyMatch(cmd -> cmd instanceof RaceChangeCommand));

		c.run("join");
		c.run("tick 3");
		c.run("/racechange Human");
		c.run("die");
		assertEquals(RaceRegistry.getRaceId("Human"), c.serverPlayer.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null).getBaseRaceId());
		assertEquals(20.0F, c.serverPlayer.func_110138_aP());
	}
}
