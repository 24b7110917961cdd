// Stand-in.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends LivingEntity, OfflinePlayer, CommandSender
{
	boolean isOp();
	boolean hasPermission(String name);
}
