/*
 * Registers the plugin's five event listeners with the Bukkit plugin manager, attaching each to
 * the plugin found under the name "YourSpy", so Registry can only work once that plugin is loaded.
 */
package me.CRaft.yourspy.events;

import me.CRaft.yourspy.YourSpy;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventException;
import org.bukkit.event.Listener;
import org.bukkit.plugin.EventExecutor;

public class ListenerRegistry implements Listener, EventExecutor{
	
	final YourSpy main;
	public ListenerRegistry(YourSpy main) {
		this.main = main;
	}
	public void execute(Listener listener, Event event) throws EventException {
		
	}
	public void Registry() {
		// Each listener gets the same main instance, so all of them read and write one shared
		// config and one set of player logs, and toggles set by one handler are seen by the
		// others.
		Bukkit.getServer().getPluginManager().registerEvents(new onConnect(main), Bukkit.getServer().getPluginManager().getPlugin("YourSpy"));
		Bukkit.getServer().getPluginManager().registerEvents(new onCommandSend(main), Bukkit.getServer().getPluginManager().getPlugin("YourSpy"));
		Bukkit.getServer().getPluginManager().registerEvents(new onInvClick(main), Bukkit.getServer().getPluginManager().getPlugin("YourSpy"));
		Bukkit.getServer().getPluginManager().registerEvents(new onDisconnect(main), Bukkit.getServer().getPluginManager().getPlugin("YourSpy"));
		Bukkit.getServer().getPluginManager().registerEvents(new onSignPlace(main), Bukkit.getServer().getPluginManager().getPlugin("YourSpy"));
	}


}
