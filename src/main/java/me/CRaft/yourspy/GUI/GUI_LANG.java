/*
 * Fills a language-selector inventory with three book items, one per language, and opens it for a
 * player. Each book gets a green display name and a two-line lore naming the language in English
 * and German, and the books go into slots 0 to 2.
 */
package me.CRaft.yourspy.GUI;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI_LANG {
	
	/**
	 * This inventory is built once per GUI_LANG object, so each call to GUI on the same object
	 * overwrites the same three slots.
	 */
	Inventory GUI_LANG = new GUIRegistry().GUI_LANG;
	
	public void GUI(Player p){
		ArrayList<String> hu = new ArrayList();
		ArrayList<String> en = new ArrayList();
		ArrayList<String> de = new ArrayList();
		
		ItemStack item_hu = new ItemStack(Material.BOOK);
		ItemStack item_en = new ItemStack(Material.BOOK);
		ItemStack item_de = new ItemStack(Material.BOOK);
		
		hu.add("Hungarian");hu.add("Ungarisch");
		en.add("English");en.add("Englisch");
		de.add("German");de.add("Deutsch");
		
		ItemMeta meta_hu = item_hu.getItemMeta();
		ItemMeta meta_en = item_en.getItemMeta();
		ItemMeta meta_de = item_de.getItemMeta();
		
		meta_hu.setDisplayName(ChatColor.GREEN+"Magyar");
		meta_en.setDisplayName(ChatColor.GREEN+"Angol");
		meta_de.setDisplayName(ChatColor.GREEN+"Német");
		
		meta_hu.setLore(hu);
		meta_en.setLore(en);
		meta_de.setLore(de);
		
		item_hu.setItemMeta(meta_hu);
		item_en.setItemMeta(meta_en);
		item_de.setItemMeta(meta_de);
		
		GUI_LANG.setItem(0, item_hu);
		GUI_LANG.setItem(1, item_en);
		GUI_LANG.setItem(2, item_de);
 
		// The books are set up before this call, so the player sees a filled selector.
		p.openInventory(GUI_LANG);
	}
	
}
