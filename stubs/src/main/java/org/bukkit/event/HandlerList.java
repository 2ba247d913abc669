// Stand-in of the Bukkit API (see README.md): an event type's handlers; the server keeps its own list.
package org.bukkit.event;

public class HandlerList {
}
