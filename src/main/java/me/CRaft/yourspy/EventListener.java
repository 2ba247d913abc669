/*
 * Relays each command any player types to every online player whose "players.<name>" config value
 * is exactly "on", prefixed with a red tag and a label from the configured language's table.
 */
package me.CRaft.yourspy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class EventListener implements Listener {

	String cprefix = (ChatColor.WHITE + "[" + ChatColor.RED + "YourSpy" + ChatColor.WHITE + "]");
	Plugin plugin = Bukkit.getPluginManager().getPlugin("YourSpy");
	/**
	 * Field initializers run before the constructor body, so this config comes from the plugin
	 * found by name.
	 */
	FileConfiguration config = plugin.getConfig();
	String language = (String) config.get("language");

	public EventListener(YourSpy plugin) {
		this.plugin = plugin;
	}

	// Command listener
	@EventHandler
	public void onCommandSend(PlayerCommandPreprocessEvent event) {
		for (Player player : Bukkit.getOnlinePlayers()) {
			// A missing entry or any value besides "on" skips the player.
			if ("on".equals(config.get("players." + player.getName()))) {
				String lang = (String) config.get("language");
				// The language is cleared and restored, then the config saved, once per matching
				// player per command.
				config.set("language", null);
				config.set("language", lang);
				plugin.saveConfig();
				// With any language other than en, hu or de, nothing is sent.
				if ("en".equals(config.get("language"))) {
					// The cast requires the plugin to be a YourSpy.
					player.sendMessage(cprefix
							+ ChatColor.GOLD
							+ ((YourSpy) plugin).getlangEN().get(
									"commandinchat")
							+ event.getMessage());
				}
				if ("hu".equals(config.get("language"))) {
					player.sendMessage(cprefix
							+ ChatColor.GOLD
							+ ((YourSpy) plugin).getlangHU().get(
									"commandinchat")
							+ event.getMessage());
				}
				if ("de".equals(config.get("language"))) {
					player.sendMessage(cprefix
							+ ChatColor.GOLD
							+ ((YourSpy) plugin).getlangDE().get(
									"commandinchat")
							+ event.getMessage());
				}

			}
		}
	}

}
