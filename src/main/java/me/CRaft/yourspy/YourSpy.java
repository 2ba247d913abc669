/*
 * Main plugin class. On enable it registers the listeners, loads the three language files and
 * makes sure the config has a language, with en as the default; on disable it saves the config and
 * the language files. It owns the shared state that the helpers read and write: the config, one
 * configuration and one file per language, and a single player-log slot that holds one player's
 * log at a time. The ys, yourspy and ysgui commands require the YourSpy.spy permission and are
 * passed on to cmd_ys or cmd_ysgui.
 */
package me.CRaft.yourspy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.logging.Logger;

import me.CRaft.yourspy.IO.IORegistry;
import me.CRaft.yourspy.IO.lang_de;
import me.CRaft.yourspy.IO.lang_en;
import me.CRaft.yourspy.IO.lang_hu;
import me.CRaft.yourspy.IO.player_log;
import me.CRaft.yourspy.commands.cmd_ys;
import me.CRaft.yourspy.commands.cmd_ysgui;
import me.CRaft.yourspy.events.ListenerRegistry;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class YourSpy extends JavaPlugin implements Listener {

    public Logger log = Logger.getLogger("Minecraft");
    public FileConfiguration config = getConfig();
    
    public FileConfiguration langHU = null;
    public File langHUFile = null;
    public FileConfiguration langEN = null;
    public File langENFile = null;
    public File langDEFile = null;
    public FileConfiguration langDE = null;
    public FileConfiguration playerLog = null;
    public File playerLogFile = null;
    
    public String prefix = "[YourSpy]";
    public String cprefix = ChatColor.WHITE+"["+ChatColor.RED+"YourSpy"+ChatColor.WHITE+"]";
    /**
     * Formatted once, when the plugin object is built, so it holds that moment and not the time of
     * each use.
     */
    public String time = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(Calendar.getInstance().getTime());
    
    @Override
    public void onEnable(){
        new ListenerRegistry(this).Registry();
		new IORegistry(this).reloadLangs();
        if (config==null){
            saveDefaultConfig();
        }
        // This is only set in memory here; it reaches config.yml when onDisable or a later
        // saveConfig call writes it.
        if (config.get("language")==null){
            config.set("language","en");
        }
        
        log.info(prefix+" Sikeresen elindult.");
    }
    @Override
    public void onDisable(){
        saveConfig();
		new IORegistry(this).saveLangs();
        log.info(prefix+" Sikeresen leallt.");
    }
    public void onReload(){
        saveConfig();
        reloadConfig();
        config = getConfig();
		new IORegistry(this).saveLangs();
        // reloadLangs only acts on languages whose file field is still null, so the messages
        // already in memory stay as they are.
        new IORegistry(this).reloadLangs();
    }
	public void reloadplayerLog(Player p){
		new player_log(this).reload(p);
	}
	public FileConfiguration getlangHU(){
		if (langHU==null){
			new lang_hu(this).reload();
		}
		return langHU;
	}
	public FileConfiguration getlangEN(){
		if (langEN==null){
			new lang_en(this).reload();
		}
		return langEN;
	}
	public FileConfiguration getlangDE(){
		if (langDE==null){
			new lang_de(this).reload();
		}
		return langDE;
	}
	/**
	 * Has player_log load p's log unless it is held already, then returns it.
	 */
	public FileConfiguration getplayerLog(Player p){
		// Switching players drops the held log, so save the current player's changes before asking
		// for another player's log; for example, Steve's unsaved entries are lost if Alex's log is
		// requested first.
		new player_log(this).reload(p);
		return playerLog;
	}
	public void saveplayerLog(Player p){
		new player_log(this).save(p);
	}
    
    public boolean onCommand(CommandSender s, Command c, String CommandLabel, String[] args){
        if (c.getName().equalsIgnoreCase("ys") || c.getName().equalsIgnoreCase("yourspy")){
			if (s.hasPermission("YourSpy.spy")){
				new cmd_ys(this).cmd(s, c, CommandLabel, args);
			}
			else {
				s.sendMessage(cprefix+"Ehhez nincs jogod!");
				s.sendMessage(cprefix+"You have no permission!");
				s.sendMessage(cprefix+"Sie haben keine Berechtigung!");
			}
        }
		if (c.getName().equalsIgnoreCase("ysgui")){
			if (s.hasPermission("YourSpy.spy")){
				new cmd_ysgui(this,null).cmd(s, c, CommandLabel, args);
			}
			else {
				s.sendMessage(cprefix+"Ehhez nincs jogod!");
				s.sendMessage(cprefix+"You have no permission!");
				s.sendMessage(cprefix+"Sie haben keine Berechtigung!");
			}
		}
        // This always returns true and the handlers' return values are not used, so Bukkit never
        // prints the command's usage text from here.
        return true;
    }
}
