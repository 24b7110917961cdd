// Stand-in.
package org.bukkit;

public class Bukkit
{
	private static Server server;

	public static Server getServer() { return server; }
	/**
	 * Unlike Bukkit, which throws once a server is set, this stub lets the server be replaced.
	 */
	public static void setServer(Server server) { Bukkit.server = server; }
	public static OfflinePlayer getOfflinePlayer(String name) { return server.getOfflinePlayer(name); }
}
