/*
 * Loads the German message file de.lang from the plugin's data folder into the plugin's langDE
 * field, and writes that field back to the file. The handler keeps no state of its own, because
 * the file and the configuration both live on the plugin.
 */
package me.CRaft.yourspy.IO;

import java.io.File;
import java.io.IOException;

import me.CRaft.yourspy.YourSpy;

import org.bukkit.configuration.file.YamlConfiguration;

public class lang_de {
	
	final YourSpy main;
    
	public lang_de(YourSpy plugin) {
        main = plugin;
    }
	
	public void reload(){
		// Only the first call does anything; once langDEFile is set, later reloads leave the
		// messages in memory as they are.
		if (main.langDEFile==null){
            main.langDEFile = new File(main.getDataFolder(),"de.lang");
            main.langDE = YamlConfiguration.loadConfiguration(main.langDEFile);
            // These defaults are set after loading, so they replace any keys of the same name read
            // from disk.
            main.langDE.set("on1", " On erfolgreich!");
            main.langDE.set("on2", " Aus der YourSpy sein wird, wenn Sie diesen Befehl erneut eingeben (/ ys) oder, wenn Sie verlassen!");
            main.langDE.set("off", " Erfolgreich Off!");
            main.langDE.set("commandinchat", "[Befehl] ");
            main.langDE.set("signplaceinchat", "[Zeichen] ");
        }
	}
	
	public void save(){
		if (main.langDE!=null && main.langDEFile!=null){
            try {
                main.langDE.save(main.langDEFile);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
	}
	
}
