// Stand-in of the Bukkit API (see README.md): the chat colours the plug-in uses.
package org.bukkit;

public enum ChatColor {
	WHITE('f'), RED('c'), GOLD('6'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
