// Stand-in of the Bukkit API (see README.md): a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
