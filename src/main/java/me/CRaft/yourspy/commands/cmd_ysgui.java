/*
 * Builds the main YourSpy menu and opens it for the sender. Slot 0 holds a command-block item for
 * turning spying on or off, and slot 1 holds a book for changing the language; each has a gold
 * name and a two-line lore. Any argument makes the method return false without opening anything.
 */
package me.CRaft.yourspy.commands;

import java.util.ArrayList;

import me.CRaft.yourspy.GUI.GUIRegistry;
import me.CRaft.yourspy.YourSpy;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class cmd_ysgui {
    
    final YourSpy main;
	final GUIRegistry registry;
    
    public cmd_ysgui(YourSpy plugin,GUIRegistry registry) {
        main = plugin;
		this.registry = registry;
	}
    
	public boolean cmd(CommandSender s, Command c, String CommandLabel, String[] args){
		if (args.length>0){
			return false;
		}
		
		// A fresh GUIRegistry gives a new, empty menu inventory on every call, so menus opened by
		// different players are separate objects.
		Inventory GUI = new GUIRegistry().GUI;
		Player p = (Player) s;
		
		ArrayList<String> lore_on_off = new ArrayList();
		ArrayList<String> lore_lang = new ArrayList();
		
		lore_on_off.add("Turning YourSpy");lore_on_off.add("Drehen YourSpy");
		lore_lang.add("Change language");lore_lang.add("Sprache ändern");
		
		ItemStack on_off = new ItemStack(Material.COMMAND);
		ItemStack lang = new ItemStack(Material.BOOK); 
		
		ItemMeta on_off_meta = on_off.getItemMeta();
		ItemMeta lang_meta = lang.getItemMeta();
		
		on_off_meta.setDisplayName(ChatColor.GOLD+"YourSpy be/kikapcsolása");
		on_off_meta.setLore(lore_on_off);
		
		lang_meta.setDisplayName(ChatColor.GOLD+"Nyelvváltás");
		lang_meta.setLore(lore_lang);
		
		on_off.setItemMeta(on_off_meta);
		lang.setItemMeta(lang_meta);
		
		GUI.setItem(0, on_off);
		GUI.setItem(1, lang);
		
		p.openInventory(GUI);
		return true;
	}
	
}
