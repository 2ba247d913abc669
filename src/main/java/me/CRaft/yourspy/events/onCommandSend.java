/*
 * Records each command a player sends in that player's log and echoes it to operators whose spy
 * toggle is on. The handler appends a timestamped entry to the "command" list of the log, sets the
 * list back and saves it, then walks the online players. An op with no "players.<name>" entry is
 * given "off" and saved first, so the following compare always has a string to test. The echoed
 * message is the prefix, the "commandinchat" text for the configured language, and the raw
 * command.
 */
package me.CRaft.yourspy.events;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import me.CRaft.yourspy.YourSpy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class onCommandSend extends Event implements Listener {

	private static final HandlerList handlers = new HandlerList();
	final YourSpy main;

	public onCommandSend(YourSpy main) {
		this.main = main;
	}
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}


	@EventHandler
	public void event(PlayerCommandPreprocessEvent event) {
		final Player p = event.getPlayer();
		// The stored list is read, appended to and set back whole, so the new entry is kept only
		// because of the set and save that follow.
		ArrayList<String> Log = (ArrayList<String>) main.getplayerLog(p).getStringList("command");
		String lang = main.config.getString("language");
		String cmd = event.getMessage();
		// The pattern gives zero-padded 24-hour stamps, so entries sort in time order when
		// compared as text.
		DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		Calendar cal = Calendar.getInstance();
		String time = dateFormat.format(cal.getTime());
		Log.add(time+" "+cmd);
		main.getplayerLog(p).set("command", Log);
		main.saveplayerLog(p);
		for(Player player: Bukkit.getOnlinePlayers()){
			if(player.isOp()) {
				if(main.config.getString("players."+player.getName()) == null) {
					main.config.set("players."+player.getName(), "off");
					main.saveConfig();
				}
				if(main.config.getString("players."+player.getName()).equalsIgnoreCase("on")) {
					// Only "en", "hu" and "de" produce a message; any other language value sends
					// nothing.
					if(lang.equalsIgnoreCase("en")) {
						player.sendMessage(main.cprefix+ChatColor.GOLD+main.langEN.get("commandinchat")+event.getMessage());
					}
					if(lang.equalsIgnoreCase("hu")) {
						player.sendMessage(main.cprefix+ChatColor.GOLD+main.langHU.get("commandinchat")+event.getMessage());
					}
					if(lang.equalsIgnoreCase("de")) {
						player.sendMessage(main.cprefix+ChatColor.GOLD+main.langDE.get("commandinchat")+event.getMessage());
					}
				}
			}
		}
	}
}
