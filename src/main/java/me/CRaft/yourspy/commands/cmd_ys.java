/*
 * Handles /ys for players who are operators. With no arguments it toggles the sender's spy state,
 * and with lang plus a language code it switches the message language for the whole server. The
 * state is kept in the plugin config under players.<name> as on or off, and it is saved right
 * after each change. Replies come from the language configurations the plugin loaded at enable
 * time, chosen by the config's language value, and the console gets a refusal in three languages.
 */
package me.CRaft.yourspy.commands;

import me.CRaft.yourspy.YourSpy;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class cmd_ys {
    
    final YourSpy main;
	
	public cmd_ys(YourSpy plugin) {
        main = plugin;
    }
    
    public boolean cmd(CommandSender s, Command c, String CommandLabel, String[] args){
        FileConfiguration config = main.getConfig();
        if (s instanceof Player){
            // Three or more arguments return false before anything else; one or two arguments fall
            // through to the op check.
            if (args.length>2){
                return false;
            }
                // Players who are not operators get no reply, even when they hold the permission
                // the plugin checks.
                if (s.isOp()){
					if (args.length==0){
						// A missing or empty entry counts as off, so Steve's first /ys writes off
						// and the next check flips it to on.
						if (config.getString("players."+s.getName())==null || config.getString("players."+s.getName()).isEmpty()){
							config.set("players."+s.getName(), "off");
						}
						// toggle the sender's spy state
						if (config.getString("players."+s.getName()).equalsIgnoreCase("off") || config.getString("players."+s.getName())==null){
							config.set("players."+s.getName(), "on");
							main.saveConfig();
							// The three checks are independent and each compares the whole value,
							// so a language other than en, hu or de sends no message while the
							// state still changes.
							if (config.getString("language").equalsIgnoreCase("en")){
								s.sendMessage(main.cprefix + main.langEN.get("on1"));
								s.sendMessage(main.prefix + main.langEN.get("on2"));
							}
							if (config.getString("language").equalsIgnoreCase("hu")){
								s.sendMessage(main.cprefix + main.langHU.get("on1"));
								s.sendMessage(main.cprefix + main.langHU.get("on2"));
							}
							if (config.getString("language").equalsIgnoreCase("de")){
								s.sendMessage(main.cprefix + main.langDE.get("on1"));
								s.sendMessage(main.cprefix + main.langDE.get("on2"));
							}
						}
						else if (config.getString("players."+s.getName()).equalsIgnoreCase("on")){
							config.set("players."+s.getName(), "off");
							main.saveConfig();
							try {
								if (config.getString("language").equalsIgnoreCase("hu")){
									s.sendMessage(main.cprefix + main.langHU.get("off"));
								}
								if (config.getString("language").equalsIgnoreCase("en")){
									s.sendMessage(main.cprefix + main.langEN.get("off"));
								}
								if (config.getString("language").equalsIgnoreCase("de")){
									s.sendMessage(main.cprefix + main.langDE.get("off"));
								}
							}
							catch (Exception ex){
								ex.printStackTrace();
							}
						}
					}
					// Only lang with exactly one more argument does anything; /ys lang alone or
					// /ys lang fr is ignored with no reply, and a valid choice is saved at once.
					if (args.length>=1){
						if (args[0].equalsIgnoreCase("lang") && args.length==2){
							if (args[1].equalsIgnoreCase("hu")){
								config.set("language", "hu");
								main.saveConfig();
								s.sendMessage(ChatColor.GREEN+"Átállítottad a nyelvet magyarra!");
							}
							if (args[1].equalsIgnoreCase("en")){
								config.set("language", "en");
								main.saveConfig();
								s.sendMessage(ChatColor.GREEN+"Language changed to English.");
							}
							if (args[1].equalsIgnoreCase("de")){
								config.set("language", "de");
								main.saveConfig();
								s.sendMessage(ChatColor.GREEN+"Sie wechselte zu der deutschen Sprache!");
							}
						}
					}
                }
        }
        else if (s instanceof ConsoleCommandSender){
            s.sendMessage(main.cprefix+"This is not console command, try as player!");
			s.sendMessage(main.cprefix+"Ez nem konzol parancs, próbáld játékosként!");
			s.sendMessage(main.cprefix+"Dies ist kein Befehlskonsole , als Spieler versuchen!");
        }
        return true;
    }
    
}
