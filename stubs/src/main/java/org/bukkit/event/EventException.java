// Stand-in of the Bukkit API (see README.md): thrown when an event cannot be handled.
package org.bukkit.event;

public class EventException extends Exception {
}
