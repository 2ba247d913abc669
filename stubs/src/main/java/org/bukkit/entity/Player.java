// Stand-in of the Bukkit API (see README.md): a player; an operator has every permission, others none.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private Inventory open;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// The permission name is ignored, so only operators pass. In Bukkit, a permission's
		// default can let other players pass.
		return op;
	}

	public boolean isOp() {
		return op;
	}

	public String getName() {
		return name;
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("opens inventory " + inventory.getName());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				Bukkit.getServer().print("  " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
			}
		}
	}

	public void closeInventory() {
		open = null;
	}
}
