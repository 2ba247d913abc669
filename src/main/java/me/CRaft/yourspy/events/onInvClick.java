/*
 * Turns clicks in the plugin's two menu inventories into plugin actions. The inventory is matched
 * by its colored title and the clicked item by material plus its exact colored display name. On a
 * match the click is cancelled so the item stays put, the window is closed, and either a command
 * is run as the clicking player or the language menu is opened. Clicks in any other inventory, or
 * on items that match nothing, pass through unchanged.
 */
package me.CRaft.yourspy.events;

import me.CRaft.yourspy.GUI.GUI_LANG;
import me.CRaft.yourspy.YourSpy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class onInvClick implements Listener {
	final YourSpy main;
	public onInvClick(YourSpy main) {
		this.main = main;
	}
	@EventHandler
	public void event(InventoryClickEvent e) {
		Inventory inv = e.getInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// A click outside the window or on an empty slot has no item.
		if(item == null) {
			return;
		}
		
		// Titles and display names include the color code, so they must be built exactly as when
		// the menus were created, or no branch matches.
		if(inv.getName().equals(ChatColor.GOLD+"YourSpy GUI menu")) {
			if(item.getType() == Material.COMMAND && item.hasItemMeta() && item.getItemMeta().getDisplayName()
			 .equals(ChatColor.GOLD+"YourSpy be/kikapcsolása")) {
				e.setCancelled(true);
				p.closeInventory();
				// Running "ys" as the player leaves the outcome to that command's own checks and
				// toggle handling.
				Bukkit.getServer().dispatchCommand(p, "ys");
			}
		
			if(item.getType() == Material.BOOK && item.hasItemMeta() && item.getItemMeta().getDisplayName()
			 .equals(ChatColor.GOLD+"Nyelvváltás")) {
				e.setCancelled(true);
				p.closeInventory();
				new GUI_LANG().GUI(p);
			}
		}
		
		if(inv.getName().equals(ChatColor.GOLD+"YourSpy lang selector")) {
			// Items without meta are skipped here, which also keeps getDisplayName from being
			// called on them.
			if(item.hasItemMeta()) {
				if(item.getType() == Material.BOOK && item.getItemMeta().getDisplayName()
				 .equals(ChatColor.GREEN+"Magyar")) {
					e.setCancelled(true);
					p.closeInventory();
					// Each of the three book names maps to one language code passed to "ys lang".
					Bukkit.getServer().dispatchCommand(p, "ys lang hu");
				}
				if(item.getType() == Material.BOOK && item.getItemMeta().getDisplayName()
				 .equals(ChatColor.GREEN+"Angol")) {
					e.setCancelled(true);
					p.closeInventory();
					Bukkit.getServer().dispatchCommand(p, "ys lang en");
				}
				if(item.getType() == Material.BOOK && item.getItemMeta().getDisplayName()
				 .equals(ChatColor.GREEN+"Német")) {
					e.setCancelled(true);
					p.closeInventory();
					Bukkit.getServer().dispatchCommand(p, "ys lang de");
				}
			}
		}
	}
}
