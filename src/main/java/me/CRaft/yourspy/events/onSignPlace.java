/*
 * Reports the text written on a sign to every online player whose spy toggle is "on". It reacts
 * only when the block's type id is one of the two values checked. It builds a red label and a
 * white value for each of the four lines and joins them with ";" after the prefix and the
 * "signplaceinchat" text in the configured language. Unlike the command handler, it checks the
 * toggle of any online player rather than only operators.
 */
package me.CRaft.yourspy.events;

import me.CRaft.yourspy.YourSpy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class onSignPlace implements Listener {
	final YourSpy main;
	public onSignPlace(YourSpy main) {
		this.main = main;
	}
	@EventHandler
	public void event(SignChangeEvent event) {
		String lang = main.config.getString("language");
		if (event.getBlock().getTypeId() == 63 || event.getBlock().getTypeId() == 68) {
			// Labels are built for all three languages, but only the set matching the configured
			// language is used below.
			String cline1en = ChatColor.RED+"Line 1: ";
			String cline2en = ChatColor.RED+"Line 2: ";
			String cline3en = ChatColor.RED+"Line 3: ";
			String cline4en = ChatColor.RED+"Line 4: ";
			String cline1hu = ChatColor.RED+"1. sor: ";
			String cline2hu = ChatColor.RED+"2. sor: ";
			String cline3hu = ChatColor.RED+"3. sor: ";
			String cline4hu = ChatColor.RED+"4. sor: ";
			String cline1de = ChatColor.RED+"Zeile 1: ";
			String cline2de = ChatColor.RED+"Linie 2: ";
			String cline3de = ChatColor.RED+"Linie 3: ";
			String cline4de = ChatColor.RED+"Linie 4: ";
			
			// getLine counts from 0, so line1 to line4 are the sign's rows in order, and the white
			// code after each red label keeps only the label red.
			String line1 = ChatColor.WHITE+event.getLine(0);
			String line2 = ChatColor.WHITE+event.getLine(1);
			String line3 = ChatColor.WHITE+event.getLine(2);
			String line4 = ChatColor.WHITE+event.getLine(3);
			for(Player player: Bukkit.getOnlinePlayers()) {
				// Putting the literal first means a player with no entry simply reads as off,
				// without a null check.
				if("on".equalsIgnoreCase(main.config.getString("players."+player.getName()))) {
					// Exactly one of these three blocks runs for "en", "hu" or "de"; any other
					// language value sends nothing.
					if(lang.equalsIgnoreCase("en")) {
						player.sendMessage(main.cprefix+ChatColor.GOLD+main.getlangEN().get("signplaceinchat")+
							 cline1en+line1+";"+
			                 cline2en+line2+";"+
			                 cline3en+line3+";"+
			                 cline4en+line4);
					}
					if(lang.equalsIgnoreCase("hu")) {
						player.sendMessage(main.cprefix+ChatColor.GOLD+main.getlangHU().get("signplaceinchat")+
							 cline1hu+line1+";"+
			                 cline2hu+line2+";"+
			                 cline3hu+line3+";"+
			                 cline4hu+line4);
					}
					if(lang.equalsIgnoreCase("de")) {
						player.sendMessage(main.cprefix+ChatColor.GOLD+main.getlangDE().get("signplaceinchat")+
							 cline1de+line1+";"+
			                 cline2de+line2+";"+
			                 cline3de+line3+";"+
			                 cline4de+line4);
					}
				}
			}
		}
	}
}
