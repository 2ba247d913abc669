// Stand-in of the Minecraft server (see README.md): loads plug-ins by their plugin.yml, lets players join, type, click, place signs and quit, and prints what they are sent.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/** The server's log, which plug-ins write to, is printed with the rest. */
	private static final Logger LOG = Logger.getLogger("Minecraft");
	static {
		LOG.setUseParentHandlers(false);
		LOG.addHandler(new Handler() {
			public void publish(LogRecord record) {
				Bukkit.getServer().print("[" + record.getLevel() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	private final File folder;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<Command, JavaPlugin> owners = new HashMap<>();
	private File loadingFolder;

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.server = this;
	}

	public void print(String line) {
		out.println(line);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/** The data folder of the plug-in being created, plugins/NAME, known before its constructor runs. */
	public File getLoadingFolder() {
		return loadingFolder;
	}

	/** Loads the plug-in whose plugin.yml the loader finds: creates its main class, takes its commands, enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		loadingFolder = new File(folder, "plugins/" + name);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		pluginManager.addPlugin(name, plugin);
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Command command = new Command(entry.getKey());
			owners.put(command, plugin);
			commands.put(entry.getKey().toLowerCase(), command);
			if (entry.getValue() != null && entry.getValue().get("aliases") instanceof List) {
				for (Object alias : (List<Object>) entry.getValue().get("aliases")) {
					commands.put(alias.toString().toLowerCase(), command);
				}
			}
		}
		plugin.onEnable();
		return plugin;
	}

	/** Runs "name args" as the sender, through the plug-in that declares the name or alias. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		try {
			return owners.get(command).onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public void join(String name, boolean op) {
		Player player = new Player(name, op);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		players.put(name, player);
	}

	public void quit(String name) {
		pluginManager.callEvent(new PlayerQuitEvent(players.get(name)));
		players.remove(name);
	}

	/** The player types "/name args": the event first, then the command. */
	public void type(Player player, String message) {
		pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, message));
		dispatchCommand(player, message.substring(1));
	}

	public InventoryClickEvent click(Player player, int slot) {
		Inventory inventory = player.getOpenInventory();
		InventoryClickEvent event = new InventoryClickEvent(inventory, player, inventory.getItem(slot));
		pluginManager.callEvent(event);
		return event;
	}

	/** A standing sign, block type id 63. */
	public void placeSign(String[] lines) {
		pluginManager.callEvent(new SignChangeEvent(new Block(63), lines));
	}

	public void stop() {
		for (Plugin plugin : pluginManager.getPlugins()) {
			((JavaPlugin) plugin).onDisable();
		}
	}
}
