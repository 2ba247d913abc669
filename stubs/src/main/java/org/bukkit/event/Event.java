// Stand-in of the Bukkit API (see README.md): what the server fires at the listeners.
package org.bukkit.event;

public abstract class Event {
}
