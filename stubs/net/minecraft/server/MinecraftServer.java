// Stand-in for Minecraft 1.10.2 (MinecraftServer): the server world, its players and the commands. Written for this mod's callers; not the game's code.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class MinecraftServer implements IThreadListener {
	private final World world = new World(false);
	private final List<ICommand> commands = new ArrayList<>();
	/** command names and aliases -> command */
	private final Map<String, ICommand> commandMap = new LinkedHashMap<>();
	/** Host: the operators' UUIDs (the game's ops list; in single-player, the owner of a world with cheats on). */
	public final Set<UUID> ops = new HashSet<>();

	/** Becomes the running server (FMLCommonHandler.getMinecraftServerInstance). */
	public MinecraftServer() {
		FMLCommonHandler.instance().setMinecraftServerInstance(this);
	}

	/** The server's world (isRemote false). */
	public World getWorld() {
		return world;
	}

	/** getEntityFromUuid: an entity in the server world, or null */
	public Entity func_175576_a(UUID id) {
		for (Entity e : world.loadedEntityList)
			if (e.func_110124_au().equals(id))
				return e;
		for (Entity e : world.field_73010_i)
			if (e.func_110124_au().equals(id))
				return e;
		return null;
	}

	/** addScheduledTask: runs the task at once */
	@Override
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		// Runs at once on the caller's thread; the game queues it unless it is already on the
		// server thread.
		task.run();
		return Futures.immediateFuture(null);
	}

	/** Adds the command under its name and under each alias not taken yet. */
	public void registerCommand(ICommand command) {
		commands.add(command);
		commandMap.put(command.func_71517_b(), command);
		List<String> aliases = command.func_71514_a();
		if (aliases != null)
			for (String a : aliases)
				commandMap.putIfAbsent(a, command);
	}

	public List<ICommand> getCommands() {
		return Collections.unmodifiableList(commands);
	}

	/**
	 * Runs a command line ("/name args..." or "name args...") for the sender. A failure is told to
	 * the sender as a chat line ("Usage: ..." for wrong usage) and returned; "" if the command ran.
	 */
	public String executeCommand(ICommandSender sender, String line) {
		String s = line.trim();
		if (s.startsWith("/"))
			s = s.substring(1);
		// Target selectors in the arguments are passed through unexpanded, unlike the game's
		// handler.
		String[] split = s.split(" ");
		String[] args = Arrays.copyOfRange(split, 1, split.length);
		ICommand command = commandMap.get(split[0]);
		String error = null;
		if (command == null) {
			error = "Unknown command. Try /help for a list of commands";
		} else if (!command.func_184882_a(this, sender)) {
			error = "You do not have permission to use this command";
		} else {
			try {
				command.func_184881_a(this, sender, args);
			} catch (WrongUsageException e) {
				error = "Usage: " + e.getFormattedMessage();
			} catch (CommandException e) {
				error = e.getFormattedMessage();
			} catch (RuntimeException e) {
				System.err.println("Couldn't process command '" + line + "': " + e);
				error = "An unknown error occurred while attempting to perform this command";
			}
		}
		if (error == null)
			return "";
		sender.func_145747_a(new TextComponentString(error));
		return error;
	}

	/**
	 * Tab completion of a command line: command names (and aliases) for the first word, else the
	 * command's own options; either way those starting with the last word (case ignored).
	 */
	public List<String> getTabCompletions(ICommandSender sender, String line) {
		String s = line.startsWith("/") ? line.substring(1) : line;
		String[] split = s.split(" ", -1);
		String last = split[split.length - 1];
		List<String> options = new ArrayList<>();
		if (split.length == 1) {
			for (Map.Entry<String, ICommand> e : commandMap.entrySet())
				if (e.getValue().func_184882_a(this, sender))
					options.add(e.getKey());
		} else {
			ICommand command = commandMap.get(split[0]);
			if (command == null || !command.func_184882_a(this, sender))
				return new ArrayList<>();
			List<String> opts = command.func_184883_a(this, sender, Arrays.copyOfRange(split, 1, split.length), null);
			if (opts != null)
				options.addAll(opts);
		}
		List<String> matching = new ArrayList<>();
		for (String o : options)
			if (o.regionMatches(true, 0, last, 0, last.length()))
				matching.add(o);
		return matching;
	}
}
