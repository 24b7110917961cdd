// Stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream in) { map = new Yaml().load(in); }
	public String getName() { return (String) map.get("name"); }
	public String getVersion() { return (String) map.get("version"); }
	/**
	 * Null without an authors key, and author is ignored, unlike Bukkit.
	 */
	public List<String> getAuthors() { return (List<String>) map.get("authors"); }
	public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) map.get("commands"); }
}
