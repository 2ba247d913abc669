/*
 * Keeps the Hungarian messages on the plugin in hu.lang inside the data folder: reload loads the
 * file and fills in the five message keys, and save writes them back.
 */
package me.CRaft.yourspy.IO;

import java.io.File;
import java.io.IOException;

import me.CRaft.yourspy.YourSpy;

import org.bukkit.configuration.file.YamlConfiguration;

public class lang_hu {
    
    final YourSpy main;
    
    public lang_hu(YourSpy plugin) {
        main = plugin;
    }
    
    public void reload(){
        // The check is on the file field, so reload runs once per plugin run; a later call, even
        // one from onReload, keeps what is already in memory.
        if (main.langHUFile==null){
            main.langHUFile = new File(main.getDataFolder(),"hu.lang");
            main.langHU = YamlConfiguration.loadConfiguration(main.langHUFile);
            main.langHU.set("on1", " Sikeresen bekapcsolva"); // YourSpy opening message Extra space is important!
            main.langHU.set("on2", " Kikapcsolva akkor lesz a YourSpy, ha mégegyszer beírod ezt a parancsot(/ys), illetve ha kilépsz!"); // YourSpy opening message Extra space is important!
            main.langHU.set("off", " Sikeresen kikapcsolva");
            main.langHU.set("commandinchat", "[Parancs] ");
            main.langHU.set("signplaceinchat", "[Tábla] ");
        }
    }
    public void save(){
        // Save does nothing until reload has run, because both fields start as null.
        if (main.langHU!=null && main.langHUFile!=null){
            try {
                main.langHU.save(main.langHUFile);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    
}
