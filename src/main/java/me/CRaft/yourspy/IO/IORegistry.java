/*
 * Calls reload or save on the Hungarian, English and German language handlers in turn, each
 * handler built fresh around the shared plugin instance.
 */
package me.CRaft.yourspy.IO;

import me.CRaft.yourspy.YourSpy;

public class IORegistry {
    
    final YourSpy main;
    
    public IORegistry(YourSpy plugin) {
        main = plugin;
    }
    
    public void reloadLangs(){
        new lang_hu(main).reload();
        new lang_en(main).reload();
        new lang_de(main).reload();
    }
	
	public void saveLangs(){
		new lang_hu(main).save();
		new lang_en(main).save();
		new lang_de(main).save();
	}
	
}
