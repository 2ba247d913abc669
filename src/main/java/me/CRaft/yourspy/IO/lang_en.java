/*
 * Keeps the English messages on the plugin: reload points langENFile at en.lang in the data folder
 * and loads it, and save writes langEN back to that file.
 */
package me.CRaft.yourspy.IO;

import java.io.File;
import java.io.IOException;

import me.CRaft.yourspy.YourSpy;

import org.bukkit.configuration.file.YamlConfiguration;

public class lang_en {
    
    final YourSpy main;
    
    public lang_en(YourSpy plugin) {
        main = plugin;
    }
    
    public void reload(){
        if (main.langENFile==null){
            main.langENFile = new File(main.getDataFolder(),"en.lang");
            main.langEN = YamlConfiguration.loadConfiguration(main.langENFile);
            // Each value starts with a space because callers append it straight to the chat
            // prefix. Because the values are set after loading, they override the same keys read
            // from disk.
            main.langEN.set("on1", " Enabled succesfully");
            main.langEN.set("on2", " Disabling the YourSpy you will be when you enter this command again (/ ys) or when you exit");
            main.langEN.set("off", " Disabled succesfully");
            main.langEN.set("commandinchat", "[Command] ");
            main.langEN.set("signplaceinchat", "[Sign] ");
        }
    }
    public void save(){
        if (main.langEN!=null && main.langENFile!=null){
            try {
                main.langEN.save(main.langENFile);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
    
}
