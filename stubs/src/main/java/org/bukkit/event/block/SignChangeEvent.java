// Stand-in of the Bukkit API (see README.md): a player placed a sign with four lines.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class SignChangeEvent extends Event {
	private final Block block;
	private final String[] lines;

	public SignChangeEvent(Block block, String[] lines) {
		this.block = block;
		this.lines = lines;
	}

	public Block getBlock() {
		return block;
	}

	public String getLine(int index) {
		return lines[index];
	}
}
