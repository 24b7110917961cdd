/*
 * Tracks each player's kills, deaths and mob kills in stats.yml under the plugin's data folder,
 * keyed by UUID string. It pays coin amounts from the plugin config through Base.economy when one
 * is set. All instances share one static YAML tree, which is reloaded from disk only when the
 * constructor sees a different plugin instance than before, and every change is saved at once. pay
 * deposits to the stored name, so createNewUser needs to run before any payment for that player.
 */
package me.dranoTra.mystats.MyAPI;

import java.io.File;
import java.util.UUID;

import me.dranoTra.mystats.Base;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;

public class MyData
{
	private static Base plugin;
	private static File file;
	private static YamlConfiguration data;
	
	private final UUID uuid;
	
	public MyData(UUID uuid) {
		this.uuid = uuid;
		if (plugin != JavaPlugin.getPlugin(Base.class)) {
			plugin = JavaPlugin.getPlugin(Base.class);
			file = new File(plugin.getDataFolder(), "stats.yml");
			data = YamlConfiguration.loadConfiguration(file);
		}
	}
	
	public boolean isNew() {
		return !data.contains(uuid.toString());
	}
	
	public void createNewUser(String name) {
		data.set(uuid + ".name", name);
		data.set(uuid + ".kills", 0);
		data.set(uuid + ".deaths", 0);
		save();
		pay("coins.start");
	}
	
	public void addKills(int kills) {
		add("kills", kills);
	}
	
	public void addDeaths(int deaths) {
		add("deaths", deaths);
	}
	
	public int getKills() {
		return data.getInt(uuid + ".kills");
	}
	
	public int getDeaths() {
		return data.getInt(uuid + ".deaths");
	}
	
	public double getKDR() {
		// With no deaths the kill count is returned; otherwise it is rounded to two decimals, e.g.
		// 2 kills over 3 deaths: round(66.67) = 67, then /100 = 0.67.
		return getDeaths() == 0 ? getKills() : Math.round(100.0 * getKills() / getDeaths()) / 100.0;
	}
	
	public void addMobKill(EntityType type) {
		add("mobs." + type, 1);
		pay("coins." + type);
	}
	
	public int getMobKills(EntityType type) {
		return data.getInt(uuid + ".mobs." + type);
	}
	
	public boolean reloadConfig() {
		try {
			plugin.getConfig().load(new File(plugin.getDataFolder(), "config.yml"));
			data.load(file);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	private void add(String stat, int amount) {
		data.set(uuid + "." + stat, data.getInt(uuid + "." + stat) + amount);
		save();
	}
	
	private void save() {
		try {
			data.save(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void pay(String path) {
		if (Base.economy != null && plugin.getConfig().contains(path)) {
			Base.economy.depositPlayer(data.getString(uuid + ".name"), plugin.getConfig().getDouble(path));
		}
	}
}
