// Stand-in.
package org.bukkit.entity;

public enum EntityType
{
	/**
	 * Holds only five of Bukkit's many entity types.
	 */
	PLAYER, ZOMBIE, SPIDER, SKELETON, CREEPER
}
