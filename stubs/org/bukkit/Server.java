// Stand-in for the Bukkit server: loads the plug-in named by plugin.yml, then runs one console action a line.
package org.bukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final PrintStream out;
	private final World world;
	private final CommandSender console;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private JavaPlugin plugin;

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		world = new World(out);
		console = message -> out.println("[console] " + message);
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.loadPlugin();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.run(line);
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				server.out.println("Unknown action: " + line);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void loadPlugin() throws Exception {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + name), (Map<String, Map<String, String>>) description.get("commands"));
		pluginManager.enablePlugin(name, plugin);
	}

	/** Runs one console action: "<player|console> /<command> <args…>", or "<player> op|perm|put|take|place|break|use|quit|die …". */
	public void run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		String action = words[1];
		if (words[0].equals("console")) {
			command(console, words);
			return;
		}
		Player player = players.computeIfAbsent(words[0], name -> new Player(name, out, world));
		// Coming online fires no PlayerJoinEvent here, unlike a real server.
		player.setOnline(true);
		Event event = null;
		switch (action) {
		case "op":
			player.setOp(true);
			break;
		case "perm":
			player.addPermission(words[2]);
			break;
		case "put":
			player.getEnderChest().addItem(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
			break;
		case "take":
			player.getOpenInventory().clear();
			break;
		case "place":
			event = new BlockPlaceEvent(new Block(Material.valueOf(words[2])), player);
			break;
		case "break":
			event = new BlockBreakEvent(new Block(Material.valueOf(words[2])), player);
			break;
		case "use":
			event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.valueOf(words[2])));
			break;
		case "quit":
			pluginManager.callEvent(new PlayerQuitEvent(player));
			player.setOnline(false);
			break;
		case "die":
			pluginManager.callEvent(new PlayerDeathEvent(player));
			break;
		default:
			command(player, words);
		}
		if (event != null) {
			pluginManager.callEvent(event);
			out.println(String.join(" ", words) + (event.isCancelled() ? ": cancelled" : ": allowed"));
		}
	}

	private void command(CommandSender sender, String[] words) {
		PluginCommand command = words[1].startsWith("/") ? plugin.getCommand(words[1].substring(1)) : null;
		if (command == null) {
			throw new IllegalArgumentException(words[1]);
		}
		command.execute(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
	}

	public Player getPlayer(String name) {
		Player found = null;
		for (Player player : players.values()) {
			if (player.isOnline() && player.getName().toLowerCase().startsWith(name.toLowerCase())
					&& (found == null || player.getName().length() < found.getName().length())) {
				found = player;
			}
		}
		return found;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
