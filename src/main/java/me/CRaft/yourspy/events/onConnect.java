/*
 * On join, resets an operator's spy toggle to "off" and saves the config, so spying must be
 * switched on again each session, then reloads and fetches the joining player's log through main.
 */
package me.CRaft.yourspy.events;

import me.CRaft.yourspy.YourSpy;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class onConnect implements Listener {
	final YourSpy main;
	public onConnect(YourSpy main) {
		this.main = main;
	}
	@EventHandler
	public void event(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		if(p.isOp()) {
			main.config.set("players."+p.getName(), "off");
			main.saveConfig();
		}
		main.reloadplayerLog(p);
		main.getplayerLog(p);
	}
}
