// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class PlayerDeathEvent extends EntityDeathEvent
{
	public PlayerDeathEvent(Player player) { super(player, EntityType.PLAYER); }
	public Player getEntity() { return (Player) super.getEntity(); }
}
