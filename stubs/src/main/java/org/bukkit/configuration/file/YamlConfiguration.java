// Stand-in of the Bukkit API (see README.md): a configuration read from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	/** A missing or empty file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				Map<String, Object> values = new Yaml().load(Files.readString(file.toPath(), StandardCharsets.UTF_8));
				if (values != null) {
					config.root.putAll(values);
				}
			} catch (IOException ex) {
				throw new UncheckedIOException(ex);
			}
		}
		return config;
	}
}
