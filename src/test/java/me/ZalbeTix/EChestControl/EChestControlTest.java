/*
 * Runs the plug-in end to end: each test gets a fresh server in its own temporary folder, types
 * console lines as players, and checks the captured UTF-8 output. Players appear on first mention
 * and hold only the permissions or op granted by earlier lines, so most tests first see NO_PERM,
 * then grant the node and retry. Calling start() again within a test restarts on the same folder,
 * which is how edits to config.yml and lenguage.yml take effect.
 */
package me.ZalbeTix.EChestControl;

import static me.ZalbeTix.EChestControl.utils.LenguageFile.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in from plugin.yml in the Bukkit stand-in and types console actions. */
class EChestControlTest {
	@TempDir
	File folder;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// Each new server also becomes the one Bukkit.getServer returns, so a restart starts with
		// no players and empty ender chests.
		server = new Server(folder, new PrintStream(output, true, "UTF-8"));
		server.loadPlugin();
	}

	private String run(String... lines) throws Exception {
		// Cleared first, so the result holds only what these lines printed.
		output.reset();
		for (String line : lines) {
			server.run(line);
		}
		return output.toString("UTF-8");
	}

	private void says(String player, String args, String expected) throws Exception {
		String said = run(player + " /echestcontrol " + args);
		assertTrue(said.contains(expected), said);
	}

	private File data(String name) {
		return new File(folder, "plugins/EChestControl/" + name);
	}

	@Test
	void enableWritesFilesAndKeepsEditedMessages() throws Exception {
		assertTrue(data("config.yml").exists());
		assertEquals(INVALID_PLAYER, YamlConfiguration.loadConfiguration(data("lenguage.yml")).getString("INVALID_PLAYER"));
		// Overwrites lenguage.yml with one edited key; after the restart the missing keys come
		// back with their defaults while NO_PERM keeps the edit.
		Files.write(data("lenguage.yml").toPath(), "NO_PERM: Nope\n".getBytes());
		start();
		assertEquals(NO_PERM_OTHER_ENDERCHESTS, YamlConfiguration.loadConfiguration(data("lenguage.yml")).getString("NO_PERM_OTHER_ENDERCHESTS"));
		says("alice", "help", "Nope");
	}

	@Test
	void openShowsOwnOrOtherEnderChest() throws Exception {
		run("bob put DIAMOND 3", "carol quit");
		says("alice", "open", NO_PERM);
		run("alice perm echestcontrol.open");
		says("alice", "open", "alice opens Ender Chest (27 slots) []");
		// 'bo' reaches bob because player lookup takes the shortest online name starting with the
		// text.
		says("alice", "open bo", NO_PERM_OTHER_ENDERCHESTS);
		run("alice perm echestcontrol.open.other");
		says("alice", "open bo", "alice opens Ender Chest (27 slots) [DIAMOND x3]");
		says("alice", "open carol", PLAYER_NOT_ONLINE);
		says("alice", "open bob carol", TO_MANY_ARGUMENTS);
	}

	@Test
	void getDropsChestAndOpensTargetsEnderChest() throws Exception {
		run("bob put DIAMOND 3");
		says("alice", "get bob", NO_PERM);
		run("alice perm echestcontrol.get");
		// 'take' is another alias of get; the chest falls at y 68.1, which is 4.1 above the
		// player's fixed 64.
		says("alice", "take bob", "falling CHEST at 0.0, 68.1, 0.0\nalice opens Ender Chest (27 slots) [DIAMOND x3]");
		// Clearing alice's open inventory empties bob's own chest, which shows get opened bob's
		// chest itself.
		run("alice take", "bob perm echestcontrol.open");
		says("bob", "open", "(27 slots) []");
		says("alice", "get", "Select a valid player name.");
		says("alice", "get carol", "Player not online.");
		says("alice", "get bob carol", TO_MANY_ARGUMENTS);
	}

	@Test
	void resetEmptiesTargetsEnderChest() throws Exception {
		run("bob put DIAMOND 3", "bob perm echestcontrol.open");
		says("alice", "reset bob", NO_PERM);
		run("alice perm echestcontrol.reset");
		says("alice", "rs bob", "bob §7's enderchest cleared.");
		says("bob", "open", "(27 slots) []");
		says("alice", "reset", INVALID_PLAYER);
		says("alice", "reset carol", PLAYER_NOT_ONLINE);
		says("alice", "reset bob carol", TO_MANY_ARGUMENTS);
	}

	@Test
	void helpAndDispatch() throws Exception {
		says("alice", "h", NO_PERM);
		run("alice perm echestcontrol.help");
		says("alice", "help", "/echestcontrol reset|rs <player>");
		says("alice", "help me", TO_MANY_ARGUMENTS);
		// An empty or unknown sub-command makes the executor return false, so the usage from
		// plugin.yml is printed with the label filled in.
		says("alice", "", "[alice] /echestcontrol <open|");
		says("alice", "fly", "[alice] /echestcontrol <open|");
		says("console", "help", "[console] §8[§aEC-Control§8]§r§cOnly players");
	}

	@Test
	void enderChestsAreProtected() throws Exception {
		run("bob op", "carol perm echestcontrol.use");
		String said = run("alice place ENDER_CHEST", "alice break ENDER_CHEST", "alice use ENDER_CHEST", "carol place ENDER_CHEST");
		for (String action : new String[] {"place", "break", "use"}) {
			assertTrue(said.contains("You can't " + action + " the enderchest.\nalice " + action + " ENDER_CHEST: cancelled"));
		}
		assertTrue(said.endsWith("carol place ENDER_CHEST: cancelled\n"));
		// Other blocks, op bob and carol's permitted use are never cancelled.
		assertFalse(run("alice place STONE", "alice break STONE", "alice use STONE", "bob place ENDER_CHEST",
				"bob break ENDER_CHEST", "bob use ENDER_CHEST", "carol use ENDER_CHEST").contains("cancelled"));
	}

	/** Gives alice, op bob and bypassing carol a diamond each, runs the actions, then says whose chest is empty. */
	private String afterwards(String... actions) throws Exception {
		run("bob op", "carol perm echestcontrol.resetonquit.bypass");
		String[] players = {"alice", "bob", "carol"};
		for (String player : players) {
			run(player + " put DIAMOND 1", player + " perm echestcontrol.open");
		}
		String said = run(actions);
		for (String player : players) {
			// A player counts as cleared when their chest prints as [], and names are appended in
			// player order.
			said += run(player + " /echestcontrol open").contains("[]") ? player : "";
		}
		return said;
	}

	@Test
	void enderChestsAreClearedOnQuitOrDeathWhenSet() throws Exception {
		assertEquals("", afterwards("alice quit", "alice die"));
		// The one-key file replaces config.yml; keys it lacks fall back to the jar's config.yml
		// through getConfig's defaults.
		Files.write(data("config.yml").toPath(), "reset-on-quit: true".getBytes());
		start();
		// Only alice loses her diamond: op bob and bypassing carol keep theirs.
		assertEquals("alice", afterwards("alice quit", "bob quit", "carol quit"));
		Files.write(data("config.yml").toPath(), "reset-on-die: true".getBytes());
		start();
		// Clearing on death also messages alice, and again only she is cleared.
		assertEquals("[alice] §8[§aEC-Control§8]§r§7EnderChest cleared.\nalice", afterwards("alice die", "bob die", "carol die"));
	}
}
