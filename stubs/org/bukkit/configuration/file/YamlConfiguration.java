// Stand-in.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Every failure is dropped silently; Bukkit logs those other than a missing file.
		try {
			config.load(file);
		} catch (Exception e) {
		}
		return config;
	}
}
