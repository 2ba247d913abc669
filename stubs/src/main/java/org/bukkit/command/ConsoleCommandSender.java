// Stand-in of the Bukkit API (see README.md): the server's console, which has every permission.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) {
		Bukkit.getServer().print("[console] " + message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public boolean isOp() {
		return true;
	}

	public String getName() {
		return "CONSOLE";
	}
}
