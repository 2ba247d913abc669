// Stand-in of the Bukkit API (see README.md): the item materials the plug-in uses.
package org.bukkit;

public enum Material {
	BOOK, COMMAND
}
