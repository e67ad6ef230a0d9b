/*
 * Server command that sets the sender's base race by name while keeping their current ascended
 * race. It takes one or two arguments, the race name and an optional skin flag, rejects any other
 * count with the usage text, and refuses senders that are not players. The change goes through
 * RaceRegistry.changeRaceServerToClient, and the permission check asks for level 2.
 */
package dormetor.rpgracemod.command;

import java.util.ArrayList;
import java.util.List;

import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class RaceChangeCommand implements ICommand {

	private final List<String> aliases;
	/**
	 * Shown on wrong usage; the command also answers to the alias rc.
	 */
	private static final String usage = "/racechange <racename> <uses player skin(true:false)>";

	public RaceChangeCommand() {
		aliases = new ArrayList<String>();
		aliases.add("racechange");
		aliases.add("rc");
	}

	@Override
	public int compareTo(ICommand other) {
		if (other.func_71517_b().charAt(0) > this.func_71517_b().charAt(0))
			return -1;
		if (other.func_71517_b().charAt(0) < this.func_71517_b().charAt(0))
			return 1;
		return 0;
	}

	@Override
	public String func_71517_b() {
		return "racechange";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return usage;
	}

	@Override
	public List<String> func_71514_a() {
		return aliases;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (args.length == 0 || args.length > 2) {
			throw new WrongUsageException(usage);
		} else {

			// Without a second argument the skin flag stays false; with one, only the exact
			// lowercase strings "true" and "false" are accepted.
			boolean useSkin = false;
			if (args.length == 2) {
				if ("true".equals(args[1]))
					useSkin = true;
				else if ("false".equals(args[1]))
					useSkin = false;
				else {
					throw new WrongUsageException("racechange <racename> <uses player skin(true:false)>");
				}
			}
			// The server console and command blocks have no race to change.
			if (!(sender.func_174793_f() instanceof EntityPlayer)) {
				throw new CommandException("Only a player can change race");
			}
			PlayerRaceCapabilityManager.PlayerRaceCapability prc = ((EntityPlayer) sender.func_174793_f())
					.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);

			// The first argument is resolved to a race id by name, and the player's current
			// ascended race id is passed along unchanged.
			RaceRegistry.changeRaceServerToClient(RaceRegistry.getRaceId(args[0]), prc.getAscRaceId(), false, useSkin,
					(EntityPlayer) sender.func_174793_f());
		}
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		// Level 2, as the game's own cheat commands (/gamemode, /give) ask.
		return sender.func_70003_b(2, func_71517_b());
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
		// Offers the full race list as completions for every argument position.
		return RaceRegistry.getRaceList();
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		return false;
	}

}
