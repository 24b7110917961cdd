/*
 * Bootstraps the plugin: on enable it fetches a Vault Economy provider into a static field, writes
 * config defaults, registers the death and join listeners, binds the stats and mstats commands,
 * and prints a banner. The static prefix is read by the listeners and commands through getPrefix.
 * On disable it saves the config and then calls reloadConfig on a MyData built with a null id.
 */
package me.dranoTra.mystats;

import me.dranoTra.mystats.MyAPI.MyData;
import me.dranoTra.mystats.commands.Cmd_mstats;
import me.dranoTra.mystats.commands.Cmd_stats;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Base extends JavaPlugin
{
	/**
	 * The § characters are Minecraft formatting codes, so messages built on this prefix are
	 * coloured.
	 */
	public static String prefix = "§3[§eMyStats§3] §e";
	public static Economy economy = null;

	
	public void onEnable() {
		setupEconomy();
		loadConfig();
		registerEvents();
		
		final PluginDescriptionFile info = this.getDescription();
		
		getCommand("stats").setExecutor(new Cmd_stats(this));
		getCommand("mstats").setExecutor(new Cmd_mstats(this));
		
		System.out.print("<============= MyStats =============>");
		System.out.print("This is a 1.8 Beta Version of MyStats.");
		// The author list prints as "[a, b]", so stripping the brackets leaves "a, b".
		System.out.print("You are using Version " + info.getVersion() + "\n" + "by " + info.getAuthors().toString().replace("[", "").replace("]", "") + ".");
		System.out.print("This Update will not work below 1.8.");
		System.out.print("<============= MyStats =============>");
	}
	
	public void onDisable() {
		saveConfig();
		new MyData(null).reloadConfig();
	}
	
	public static String getPrefix() {
		return prefix;
	}
	
	private boolean setupEconomy() {		
		// If no plugin has registered an Economy service, economy keeps its null value.
		RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(Economy.class);
		if (economyProvider != null) {
			economy = economyProvider.getProvider();
		}

		return (economy != null);
	}
	
	public void loadConfig() {
		if (!getDataFolder().exists()) {
			getDataFolder().mkdir();
		}
		
		// addDefault alone only sets in-memory fallbacks; copyDefaults(true) plus saveConfig
		// writes any missing keys to the file while keeping values already there.
		getConfig().addDefault("cfgver", "1");
		getConfig().addDefault("coins.start", 5.0);
		
		// Per-mob coin amounts are keyed by entity type name under coins.
		getConfig().addDefault("coins.ZOMBIE", 0.15);
		getConfig().addDefault("coins.SKELETON", 0.25);
		getConfig().addDefault("coins.CREEPER", 0.15);
		getConfig().addDefault("coins.SPIDER", 0.15);
		
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void registerEvents() {
		getServer().getPluginManager().registerEvents(new DeathListener(this), this);
		getServer().getPluginManager().registerEvents(new JoinListener(this), this);
	}

}
