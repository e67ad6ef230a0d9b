// The console example: it does the host's part (the game) for the mod and no more. It loads the
// mods through the stand-in loader, makes one single-player world (a client player and a server
// player with one UUID) and reads typed lines, one action a line, printing what happened.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import dormetor.rpgracemod.race.BaseRace;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.DrawLog;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class RaceConsole {
	/**
	 * The mod's main class, loaded by name before any class given with --mod; a class that cannot
	 * be found makes the constructor throw ClassNotFoundException.
	 */
	static final String MOD = "dormetor.rpgracemod.RPGRaceMod";
	/**
	 * Both the client and the server player are built with this one UUID, and the constructor puts
	 * it on the server's ops list, so commands typed as this player are allowed.
	 */
	static final UUID ID = UUID.fromString("6b1e7a52-3f0c-4b7e-9d2a-1c5f0e8a9b34");
	static final String NAME = "Player";
	static final String HELP = "join | status | give <item name> [n] | use | screen | click <button text> | close\n"
			+ "key power|ascend [sneak] | tick [n] | /<command line> | tab /<command line>\n"
			+ "break | craft | pickup | die | save | rejoin | loot | recipes | render | creative on|off | quit";

	/**
	 * When true there is no Minecraft instance (mc stays null), clientPlayer is never created and
	 * the client-only lines are refused in act.
	 */
	final boolean dedicated;
	final MinecraftServer server;
	final Minecraft mc;
	public EntityPlayerMP serverPlayer;
	public EntityPlayerSP clientPlayer;
	/**
	 * Player data written by 'save'; join reads it into every new server player, so 'rejoin' after
	 * 'save' brings it back. It stays null until the first save.
	 */
	NBTTagCompound saved;
	/**
	 * Index of the first chat line of the server player not yet printed. run moves it forward,
	 * join sets it back to 0 for the new player, and respawn leaves it alone because the new
	 * player starts with the old chat lines copied in.
	 */
	int chatSeen;

	public RaceConsole(boolean dedicated, List<String> otherMods) throws ClassNotFoundException {
		this.dedicated = dedicated;
		// The client must exist before loadMods, which is told the side, and the server before
		// serverStarting, which is handed it.
		mc = dedicated ? null : new Minecraft();
		server = new MinecraftServer();
		List<Class<?>> mods = new ArrayList<>();
		mods.add(Class.forName(MOD));
		for (String name : otherMods)
			mods.add(Class.forName(name));
		Loader.instance().loadMods(dedicated ? Side.SERVER : Side.CLIENT, mods);
		Loader.instance().serverStarting(server);
		// the player may use commands: the owner of a single-player world with cheats on, or on the dedicated server's ops list
		server.ops.add(ID);
	}

	public static void main(String[] args) throws Exception {
		boolean dedicated = false;
		List<String> mods = new ArrayList<>();
		// Only "--server" and "--mod <class>" are read; a trailing "--mod" with no name and any
		// other argument are ignored.
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--server"))
				dedicated = true;
			else if (args[i].equals("--mod") && i + 1 < args.length)
				mods.add(args[++i]);
		}
		RaceConsole console = new RaceConsole(dedicated, mods);
		System.out.println("Loaded as " + (dedicated ? "a dedicated server" : "the client") + ". Lines:\n" + HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// Reads until end of input or a line that trims to "quit"; blank lines are skipped and
		// leading spaces are stripped, which act needs because it tests startsWith("/").
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().equals("quit"))
				break;
			if (!line.isBlank())
				System.out.print(console.run(line.stripLeading()));
		}
	}

	/** Runs one typed line and returns what it printed. */
	public String run(String line) {
		StringBuilder out = new StringBuilder();
		// An exception from act, such as a NumberFormatException from "give book x", becomes an
		// "error:" line, so one bad line does not end the console.
		try {
			act(line, out);
		} catch (Exception e) {
			out.append("error: ").append(e).append('\n');
		}
		// This still runs after an error, so chat sent before the failure is printed and the
		// client inventory is brought up to date; before the first join there is nothing to print
		// or copy.
		if (serverPlayer != null) {
			List<String> chat = serverPlayer.getChatLines();
			for (; chatSeen < chat.size(); chatSeen++)
				out.append("chat: ").append(chat.get(chatSeen)).append('\n');
			syncInventory();
		}
		return out.toString();
	}

	private void act(String line, StringBuilder out) throws Exception {
		String[] w = line.split("\\s+");
		// A line starting with "/" is dispatched as "/" whatever follows, and the whole line,
		// slash included, goes to executeCommand.
		String cmd = line.startsWith("/") ? "/" : w[0];
		// Only join, rejoin, loot, recipes, commands and tab may run before a player exists; each
		// other line needs a server player.
		if (!cmd.equals("join") && !cmd.equals("rejoin") && !cmd.equals("loot") && !cmd.equals("recipes") && !cmd.startsWith("/") && !cmd.equals("tab") && serverPlayer == null) {
			out.append("join first\n");
			return;
		}
		// These lines use mc, which is null on a dedicated server, so they are stopped here rather
		// than failing later.
		boolean clientOnly = cmd.equals("screen") || cmd.equals("click") || cmd.equals("close") || cmd.equals("key") || cmd.equals("render");
		if (clientOnly && dedicated) {
			out.append("'" + cmd + "' needs the client; this is a dedicated server\n");
			return;
		}
		switch (cmd) {
		case "join":
			if (serverPlayer != null)
				out.append("already joined\n");
			else
				join(out);
			break;
		case "status":
			status(out);
			break;
		case "give":
			Item item = findItem(w.length > 1 ? w[1] : "");
			if (item == null) {
				out.append("no item named " + (w.length > 1 ? w[1] : "") + "\n");
				break;
			}
			// A count that is not a number throws, and run reports it as an error.
			int n = w.length > 2 ? Integer.parseInt(w[2]) : 1;
			serverPlayer.field_71071_by.func_70441_a(new ItemStack(item, n));
			// the given item goes in hand, so that 'use' uses it
			ItemStack[] inv = serverPlayer.field_71071_by.field_70462_a;
			// The scan runs from the last slot down and keeps assigning, so the lowest slot
			// holding the item wins: with the item in slots 7 and 3, the held slot ends as 3.
			for (int i = inv.length - 1; i >= 0; i--)
				if (inv[i] != null && inv[i].func_77973_b() == item)
					serverPlayer.field_71071_by.field_70461_c = i;
			out.append("gave " + n + " " + itemName(item) + ", now in hand\n");
			break;
		case "use":
			use(out);
			break;
		case "screen":
			screen(out);
			break;
		case "click":
			// "click" is five characters long; the trimmed rest is the button text, so labels with
			// spaces, such as "Own skin", can be matched.
			click(line.substring(5).trim(), out);
			break;
		case "close":
			// The client screen and the server container are closed together, so neither side is
			// left with a menu the other has dropped.
			mc.func_147108_a(null);
			serverPlayer.func_71053_j();
			out.append("closed\n");
			break;
		case "key":
			key(w, out);
			break;
		case "tick":
			int ticks = w.length > 1 ? Integer.parseInt(w[1]) : 1;
			for (int i = 0; i < ticks; i++) {
				// Each tick updates the server player, then the client player.
				serverPlayer.func_70071_h_();
				if (clientPlayer != null)
					clientPlayer.func_70071_h_();
			}
			out.append("ticked " + ticks + "; open container: " + serverPlayer.field_71070_bA.getClass().getSimpleName() + "\n");
			break;
		case "/":
			// Commands pass the join check in the guard above, so this is where a line with no
			// player to send it is stopped.
			if (serverPlayer == null) {
				out.append("join first\n");
				break;
			}
			server.executeCommand(serverPlayer, line);
			break;
		case "tab":
			if (serverPlayer == null) {
				out.append("join first\n");
				break;
			}
			// "tab" is three characters long; the rest, with leading spaces removed, is the
			// partial command line to complete.
			out.append("completions: " + server.getTabCompletions(serverPlayer, line.substring(3).stripLeading()) + "\n");
			break;
		case "break":
			BlockEvent.BreakEvent br = new BlockEvent.BreakEvent(server.getWorld(), new BlockPos(0, 63, 0), null, serverPlayer);
			// post returns true when a handler cancels the event, which is reported as a refusal.
			out.append(MinecraftForge.EVENT_BUS.post(br) ? "breaking refused\n" : "broke the block at 0 63 0\n");
			break;
		case "craft":
			craft(out);
			break;
		case "pickup":
			// The pickup event goes out first, and a book is added only if no handler cancelled
			// it.
			if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(serverPlayer)))
				out.append("picking up refused\n");
			else {
				serverPlayer.field_71071_by.func_70441_a(new ItemStack(findItem("book")));
				out.append("picked up a book\n");
			}
			break;
		case "die":
			respawn(out);
			break;
		case "save":
			// The server player is written into a fresh compound, replacing any earlier save.
			saved = serverPlayer.func_189511_e(new NBTTagCompound());
			out.append("saved\n");
			break;
		case "rejoin":
			// The old players are removed from both worlds only when one exists, so "rejoin" also
			// works as a first join.
			if (serverPlayer != null)
				leave();
			join(out);
			break;
		case "loot":
			loot(out);
			break;
		case "recipes":
			for (GameRegistry.ShapedRecipe r : GameRegistry.getRecipes())
				out.append(itemName(r.output.func_77973_b()) + " <- " + r.describe() + "\n");
			break;
		case "render":
			render(out);
			break;
		case "creative":
			// Any word other than "on", or no word at all, turns creative off. The same three
			// capability flags are set on every player, so the client and server copies agree.
			boolean on = w.length > 1 && w[1].equals("on");
			for (EntityPlayer p : players()) {
				p.field_71075_bZ.field_75098_d = on;
				p.field_71075_bZ.field_75101_c = on;
				p.field_71075_bZ.field_75102_a = on;
			}
			out.append("creative " + (on ? "on" : "off") + "\n");
			break;
		default:
			out.append("unknown line '" + line + "'; lines are:\n" + HELP + "\n");
		}
	}

	private List<EntityPlayer> players() {
		// The server player is listed first and the client player only when one exists; callers
		// run only after a join, so serverPlayer is set.
		List<EntityPlayer> res = new ArrayList<>();
		res.add(serverPlayer);
		if (clientPlayer != null)
			res.add(clientPlayer);
		return res;
	}

	private void join(StringBuilder out) {
		if (!dedicated) {
			// The client player is made and added to the client world, then the server player is
			// made and added to the server world.
			clientPlayer = new EntityPlayerSP(mc, mc.field_71441_e, ID, NAME);
			mc.field_71439_g = clientPlayer;
			mc.field_71441_e.func_72838_d(clientPlayer);
		}
		serverPlayer = new EntityPlayerMP(server, server.getWorld(), ID, NAME);
		// Saved data is read before the player enters the world, so the world only ever sees the
		// restored player.
		if (saved != null)
			serverPlayer.func_70020_e(saved);
		chatSeen = 0;
		server.getWorld().func_72838_d(serverPlayer);
		out.append(NAME + " joined the world\n");
	}

	private void leave() {
		// The fields are not cleared here; join, called right after by rejoin, replaces both
		// players.
		server.getWorld().func_72900_e(serverPlayer);
		if (clientPlayer != null)
			mc.field_71441_e.func_72900_e(clientPlayer);
		if (mc != null)
			mc.func_147108_a(null);
	}

	private void respawn(StringBuilder out) {
		EntityPlayerMP old = serverPlayer;
		if (!dedicated) {
			// Any client screen is closed and the client player is replaced first, and only then
			// is the server player replaced.
			mc.func_147108_a(null);
			mc.field_71441_e.func_72900_e(clientPlayer);
			clientPlayer = new EntityPlayerSP(mc, mc.field_71441_e, ID, NAME);
			mc.field_71439_g = clientPlayer;
			mc.field_71441_e.func_72838_d(clientPlayer);
		}
		server.getWorld().func_72900_e(old);
		serverPlayer = new EntityPlayerMP(server, server.getWorld(), ID, NAME);
		// The chat history carries over, so chatSeen still points past the lines already printed.
		serverPlayer.getChatLines().addAll(old.getChatLines());
		// The Clone event (new player, old player, true for a death) is posted before the new
		// player enters the world, so handlers can copy data from the old player into the new one
		// first.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(serverPlayer, old, true));
		server.getWorld().func_72838_d(serverPlayer);
		out.append(NAME + " died and respawned\n");
	}

	/** The game keeps the client's inventory in step with the server's. */
	private void syncInventory() {
		// This runs after every line. It mirrors the main slots, the held slot index and offhand
		// slot 0 from the server player to the client player, keeping empty slots null.
		if (clientPlayer == null || serverPlayer == null)
			return;
		ItemStack[] from = serverPlayer.field_71071_by.field_70462_a;
		for (int i = 0; i < from.length; i++)
			clientPlayer.field_71071_by.field_70462_a[i] = from[i] == null ? null : from[i].func_77946_l();
		clientPlayer.field_71071_by.field_70461_c = serverPlayer.field_71071_by.field_70461_c;
		ItemStack off = serverPlayer.field_71071_by.field_184439_c[0];
		clientPlayer.field_71071_by.field_184439_c[0] = off == null ? null : off.func_77946_l();
	}

	private void use(StringBuilder out) {
		ItemStack held = serverPlayer.field_71071_by.func_70448_g();
		if (held == null) {
			out.append("nothing in hand\n");
			return;
		}
		out.append("used " + itemName(held.func_77973_b()) + "\n");
		// The client player uses its own held stack first, and the server player uses its stack
		// after that; opened then reports whatever screen or container either use left open.
		if (clientPlayer != null) {
			ItemStack clientHeld = clientPlayer.field_71071_by.func_70448_g();
			clientHeld.func_77973_b().func_77659_a(clientHeld, mc.field_71441_e, clientPlayer, EnumHand.MAIN_HAND);
		}
		held.func_77973_b().func_77659_a(held, server.getWorld(), serverPlayer, EnumHand.MAIN_HAND);
		opened(out);
	}

	private void opened(StringBuilder out) {
		if (mc != null && mc.field_71462_r != null)
			out.append("screen: " + mc.field_71462_r.getClass().getSimpleName() + "\n");
		// A container is reported only when it is not the player's own container (field_71069_bz).
		if (serverPlayer.field_71070_bA != serverPlayer.field_71069_bz)
			out.append("open container: " + serverPlayer.field_71070_bA.getClass().getSimpleName() + "\n");
	}

	private void screen(StringBuilder out) {
		GuiScreen screen = mc.field_71462_r;
		if (screen == null) {
			out.append("no screen open\n");
			return;
		}
		// Both draw logs are cleared before drawing at mouse 0,0, so only this frame's text and
		// preview draws are listed.
		mc.field_71466_p.getDrawn().clear();
		DrawLog.clear();
		screen.func_73863_a(0, 0, 1.0F);
		out.append("screen: " + screen.getClass().getSimpleName() + "\nbuttons:");
		List<String> labels = new ArrayList<>();
		for (GuiButton b : screen.field_146292_n) {
			// Hidden buttons are skipped; disabled ones are shown with "(off)".
			if (!b.field_146125_m)
				continue;
			labels.add(b.field_146126_j);
			out.append(" [" + b.field_146126_j + (b.field_146124_l ? "]" : " (off)]"));
		}
		out.append('\n');
		for (String text : mc.field_71466_p.getDrawn())
			if (!labels.contains(text))
				out.append("text: " + text + "\n");
		for (String draw : DrawLog.entries())
			out.append("preview: " + draw + "\n");
	}

	private void click(String text, StringBuilder out) throws Exception {
		GuiScreen screen = mc.field_71462_r;
		if (screen == null) {
			out.append("no screen open\n");
			return;
		}
		// The list is copied first because a click can rebuild it; RaceMenu.loadPage, for one,
		// clears and refills it.
		for (GuiButton b : new ArrayList<>(screen.field_146292_n)) {
			// Labels match without regard to case, and only the first visible match is clicked.
			if (b.field_146125_m && b.field_146126_j.equalsIgnoreCase(text)) {
				if (!b.field_146124_l) {
					out.append("[" + b.field_146126_j + "] is off\n");
					return;
				}
				// The click goes through GuiScreen's own protected handler, reached by reflection,
				// at the button's centre with mouse button 0. For example, a button at x 10 and
				// width 100 is clicked at x 60.
				Method mouseClicked = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
				mouseClicked.setAccessible(true);
				mouseClicked.invoke(screen, b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2, 0);
				out.append("clicked [" + b.field_146126_j + "]\n");
				if (mc.field_71462_r == null)
					out.append("screen closed\n");
				return;
			}
		}
		out.append("no button [" + text + "] on " + screen.getClass().getSimpleName() + "\n");
	}

	private void key(String[] w, StringBuilder out) {
		// Any word other than "ascend" or "power" gives null, which no description equals, so the
		// usage line is printed.
		String desc = w.length > 1 && w[1].equals("ascend") ? "key.ascendForm" : w.length > 1 && w[1].equals("power") ? "key.activeRacialPower" : null;
		KeyBinding binding = null;
		for (KeyBinding b : ClientRegistry.getKeyBindings())
			if (b.func_151464_g().equals(desc))
				binding = b;
		if (binding == null) {
			out.append("key power|ascend [sneak]\n");
			return;
		}
		boolean sneak = w.length > 2 && w[2].equals("sneak");
		int sneakCode = mc.field_71474_y.field_74311_E.func_151463_i();
		// The sneak key is held only while the key tick and the KeyInputEvent run, then released,
		// so handlers that check sneaking see it during the press alone.
		KeyBinding.setKeyBindState(sneakCode, sneak);
		KeyBinding.onTick(binding.func_151463_i());
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		KeyBinding.setKeyBindState(sneakCode, false);
		// w[1] is always present here, because a binding is found only when a second word was
		// given.
		out.append("pressed " + w[1] + (sneak ? " while sneaking" : "") + "\n");
		opened(out);
	}

	private void craft(StringBuilder out) {
		// The first recipe, in registry order, whose ingredient counts the inventory covers is the
		// one crafted.
		for (GameRegistry.ShapedRecipe r : GameRegistry.getRecipes()) {
			Map<Item, Integer> need = r.ingredientCounts();
			boolean has = true;
			for (Map.Entry<Item, Integer> e : need.entrySet())
				has &= serverPlayer.field_71071_by.countItem(e.getKey()) >= e.getValue();
			if (!has)
				continue;
			// as the game does: the grid is filled, the crafted stack taken, the event posted, then each slot of the grid uses one
			InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
			int slot = 0;
			for (Map.Entry<Item, Integer> e : need.entrySet())
				for (int i = 0; i < e.getValue(); i++)
					grid.func_70299_a(slot++, new ItemStack(e.getKey(), serverPlayer.field_71071_by.removeItem(e.getKey(), 1)));
			ItemStack crafted = r.output.func_77946_l();
			MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.ItemCraftedEvent(serverPlayer, crafted, grid));
			// After the event, every grid slot gives up one item, and whatever is left in a slot
			// goes back to the inventory.
			for (int i = 0; i < grid.func_70302_i_(); i++) {
				grid.func_70298_a(i, 1);
				if (grid.func_70301_a(i) != null)
					serverPlayer.field_71071_by.func_70441_a(grid.func_70301_a(i));
			}
			// A handler can shrink the crafted stack, and a size of zero or less is reported as a
			// refusal.
			if (crafted.field_77994_a <= 0) {
				out.append("crafting refused\n");
				return;
			}
			serverPlayer.field_71071_by.func_70441_a(crafted);
			out.append("crafted " + itemName(r.output.func_77973_b()) + "\n");
			return;
		}
		out.append("no recipe can be made from the inventory\n");
	}

	private void loot(StringBuilder out) {
		ResourceLocation[] chests = { LootTableList.field_186422_d, LootTableList.field_186426_h, LootTableList.field_186421_c, LootTableList.field_186430_l };
		for (ResourceLocation name : chests) {
			// Each of the four chest tables starts as an empty "main" pool, so the listed entries
			// are only those that load-event handlers added.
			LootTable table = new LootTable(new LootPool("main"));
			MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table));
			out.append(name + " main:");
			for (LootEntry entry : table.getPool("main").getEntries()) {
				// Only item entries are printed; other kinds of entry are skipped.
				if (entry instanceof LootEntryItem)
					out.append(" " + itemName(((LootEntryItem) entry).getItem()) + " (weight " + entry.getWeight() + ")");
			}
			out.append('\n');
		}
	}

	private void render(StringBuilder out) {
		for (EntityPlayer p : mc.field_71441_e.field_73010_i) {
			// The log is cleared before each player is drawn, so each list holds only that
			// player's draws; it is cleared once more before the first-person right arm.
			DrawLog.clear();
			mc.func_175598_ae().func_188391_a(p, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, false);
			out.append("drew " + p.getName() + ":\n");
			for (String draw : DrawLog.entries())
				out.append("  " + draw + "\n");
		}
		DrawLog.clear();
		mc.func_175597_ag().func_187456_a(0.0F, 0.0F, EnumHandSide.RIGHT);
		out.append("first-person arm:\n");
		for (String draw : DrawLog.entries())
			out.append("  " + draw + "\n");
	}

	private void status(StringBuilder out) {
		for (EntityPlayer p : players()) {
			PlayerRaceCapabilityManager.PlayerRaceCapability prc = p.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
			// The stored ids are looked up in the registry, so each line shows race and form names
			// rather than numbers.
			BaseRace race = RaceRegistry.getRace(prc.getBaseRaceId());
			BaseRace asc = RaceRegistry.getAscendedRace(prc.getAscRaceId());
			List<String> forms = new ArrayList<>();
			for (int id : prc.getAscForms())
				forms.add(RaceRegistry.getAscendedRace(id).getName());
			// The client player, present only when not dedicated, comes second and lets the two
			// sides' race data be compared.
			out.append(p == serverPlayer ? "server player:\n" : "client player:\n");
			out.append("  race " + race.getName() + ", ascended form " + asc.getName() + ", ascended " + prc.isAscended()
					+ ", own skin " + prc.usesSkin() + ", unlocked forms " + forms + "\n");
			out.append("  size " + p.field_70130_N + " x " + p.field_70131_O + ", eye height " + p.eyeHeight + "\n");
			out.append("  attributes:");
			IAttribute[] attrs = { SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111264_e,
					SharedMonsterAttributes.field_188790_f, SharedMonsterAttributes.field_188791_g, SharedMonsterAttributes.field_189429_h,
					SharedMonsterAttributes.field_111266_c, SharedMonsterAttributes.field_188792_h };
			for (IAttribute a : attrs)
				out.append(" " + a.func_111108_a() + " " + p.func_110148_a(a).func_111126_e());
			out.append("\n  health " + p.func_110143_aJ() + "/" + p.func_110138_aP() + ", air speed " + p.field_70747_aH + "\n");
			out.append("  flags: allowEdit " + p.field_71075_bZ.field_75099_e + ", disableDamage " + p.field_71075_bZ.field_75102_a
					+ ", allowFlying " + p.field_71075_bZ.field_75101_c + ", creative " + p.func_184812_l_() + ", captureDrops " + p.captureDrops + "\n");
			out.append("  inventory (held slot " + p.field_71071_by.field_70461_c + "):");
			ItemStack[] inv = p.field_71071_by.field_70462_a;
			for (int i = 0; i < inv.length; i++)
				if (inv[i] != null)
					out.append(" " + i + ": " + itemName(inv[i].func_77973_b()) + " x" + inv[i].field_77994_a);
			out.append('\n');
		}
		out.append("chat received:\n");
		// Chat is kept only on the server player, so it is printed once, after both players.
		for (String chat : serverPlayer.getChatLines())
			out.append("  " + chat + "\n");
	}

	/**
	 * Matches a registry key exactly without regard to case, or by the part after the colon, so
	 * "x" finds "modid:x". The first match in the map's order wins, and null means no item.
	 */
	static Item findItem(String name) {
		for (Map.Entry<String, Item> e : GameRegistry.getItems().entrySet())
			if (e.getKey().equalsIgnoreCase(name) || e.getKey().toLowerCase().endsWith(":" + name.toLowerCase()))
				return e.getValue();
		return null;
	}

	/**
	 * A reverse lookup of the registry key; an item that is not registered falls back to
	 * String.valueOf, which gives "null" for a null item.
	 */
	static String itemName(Item item) {
		for (Map.Entry<String, Item> e : GameRegistry.getItems().entrySet())
			if (e.getValue() == item)
				return e.getKey();
		return String.valueOf(item);
	}
}
