// Stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration
{
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private Map<String, Object> root = new LinkedHashMap<>();

	public FileConfigurationOptions options() { return options; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		}
		return value != null ? value : defaults.get(path);
	}

	public boolean contains(String path) { return get(path) != null; }
	/**
	 * Casts, so a non-string value throws here, whereas Bukkit returns its toString.
	 */
	public String getString(String path) { return (String) get(path); }
	/**
	 * A non-number throws here; Bukkit falls back to a default.
	 */
	public int getInt(String path) { return contains(path) ? ((Number) get(path)).intValue() : 0; }
	public double getDouble(String path) { return contains(path) ? ((Number) get(path)).doubleValue() : 0; }

	public void set(String path, Object value) {
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		map.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults) {
			defaults.forEach((path, value) -> set(path, get(path)));
		}
		Files.write(file.toPath(), new Yaml().dump(root).getBytes("UTF-8"));
	}

	public void load(File file) throws IOException {
		Map<String, Object> map = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		root = map == null ? new LinkedHashMap<>() : map;
	}
}
