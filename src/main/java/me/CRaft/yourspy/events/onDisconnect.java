/*
 * On quit, acts only for players whose toggle entry holds exactly "on" or "off", which join and
 * command handling give to operators. Besides resetting the toggle, it saves the player's log
 * through a new player_log, and a NullPointerException in these steps is printed rather than
 * thrown out of the handler.
 */
package me.CRaft.yourspy.events;

import me.CRaft.yourspy.IO.player_log;
import me.CRaft.yourspy.YourSpy;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class onDisconnect implements Listener {
	final YourSpy main;
	public onDisconnect(YourSpy main) {
		this.main = main;
	}
	@EventHandler
	public void event(PlayerQuitEvent event) {
		final Player player = event.getPlayer();
		if(main.config.get("players."+player.getName()) != null && ((main.config.getString("players."+player.getName()).equals("on")) || (main.config.getString("players."+player.getName()).equals("off")))) {
			try {
				// On quit, the toggle is set back to "off" and saved, then the log is written.
				main.getConfig().set("players."+player.getName(), "off");
				main.saveConfig();
				new player_log(main).save(player);
			} catch (NullPointerException ex) {
				ex.printStackTrace();
			}
		}
	}
}
