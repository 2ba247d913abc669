package me.CRaft.yourspy.IO;

import java.io.File;
import java.io.IOException;

import me.CRaft.yourspy.YourSpy;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class player_log {
    
    final YourSpy main;
    
    public player_log(YourSpy plugin) {
        main = plugin;
    }
	
	/**
	 * The file is named after the player, for example "Steve.yml" in the data folder. It is
	 * picked while no log file is set or another player's is held.
	 */
	public void reload(Player p) {
		if (main.playerLogFile==null || !main.playerLogFile.getName().equals(p.getName()+".yml")){
			main.playerLogFile = new File(main.getDataFolder(),p.getName()+".yml");
			main.playerLog = YamlConfiguration.loadConfiguration(main.playerLogFile);
		}
	}
	
	/**
	 * p is not read; this writes whichever log is currently held.
	 */
	public void save(Player p) {
        if (main.playerLog!=null && main.playerLogFile!=null){
            try {
                main.playerLog.save(main.playerLogFile);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
	}
	
}
