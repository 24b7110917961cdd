// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin
{
	private static JavaPlugin loaded;
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final File configFile = new File(getDataFolder(), "config.yml");
	private final FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);

	public JavaPlugin() {
		loaded = this;
		description.getCommands().forEach((name, command) -> commands.put(name, new PluginCommand((String) command.get("usage"))));
	}

	/**
	 * Returns the most recently constructed plugin, unlike Bukkit, which finds the plugin that
	 * owns the given class.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(loaded); }
	public PluginDescriptionFile getDescription() { return description; }
	public Server getServer() { return Bukkit.getServer(); }
	public File getDataFolder() { return new File("plugins", description.getName()); }
	public PluginCommand getCommand(String name) { return commands.get(name); }
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
