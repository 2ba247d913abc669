/*
 * Builds two nine-slot inventories with no holder on each new instance: the main menu and the
 * language selector, both with gold titles.
 */
package me.CRaft.yourspy.GUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.inventory.Inventory;

public class GUIRegistry {
	
	public Inventory GUI = Bukkit.createInventory(null, 9, ChatColor.GOLD+"YourSpy GUI menu");
	public Inventory GUI_LANG = Bukkit.createInventory(null, 9, ChatColor.GOLD+"YourSpy lang selector");
	
}
