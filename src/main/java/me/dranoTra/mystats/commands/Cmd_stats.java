/*
 * Shows kills, deaths and KDR for the sender or a named player, and offers a reload subcommand.
 * Console senders are refused, and more than one argument returns false so Bukkit prints usage.
 */
package me.dranoTra.mystats.commands;

import me.dranoTra.mystats.Base;
import me.dranoTra.mystats.MyAPI.MyData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cmd_stats implements CommandExecutor
{
	
	public Cmd_stats(Base plugin) {
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(!(sender instanceof Player)) {
			sender.sendMessage("[MyStats] You can't use this command in the console.");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(args.length == 0) 
		{
			MyData md = new MyData(p.getUniqueId());
			p.sendMessage("§7§o<>§6§l=========§8[ §e§lStats §8]§6§l=========§7§o<>");
			p.sendMessage("§eKills: §3" + md.getKills());
			p.sendMessage("§eDeaths: §3" + md.getDeaths());
			p.sendMessage("§eKDR: §3" + md.getKDR());
			
			return true;
		} else if (args.length == 1)
		{
			// The word reload is matched case-insensitively before any player lookup, so it takes
			// precedence over a player of that name.
			if(args[0].equalsIgnoreCase("reload")) 
			{
				// Either the mystats.reload permission or operator status allows the reload.
				if(p.hasPermission("mystats.reload") || p.isOp()) {
					// The boolean returned by reloadConfig selects the success or failure reply.
					if(new MyData(null).reloadConfig()) {
						p.sendMessage(Base.getPrefix() + "Reloaded the config.");
					} else {
						p.sendMessage(Base.getPrefix() + "Could not reload the config.");
					}
				} else {
					p.sendMessage(Base.getPrefix() + "You don't have enough permissions to reload the Config.");
				}
				return true;
			}
			// The name is resolved to a UUID; a player with no stored record gets the not-found
			// reply instead of stats.
			MyData md = new MyData(Bukkit.getOfflinePlayer(args[0]).getUniqueId());
			
			if (md.isNew()) {
				p.sendMessage(Base.getPrefix() + "This player was not found in the database.");
				return true;
			}
			
			p.sendMessage("§7§o<>§6§l=========§8[ §e§lStats §8]§6§l=========§7§o<>");
			p.sendMessage("§eName: " + args[0]);
			p.sendMessage("§eKills: §3" + md.getKills());
			p.sendMessage("§eDeaths: §3" + md.getDeaths());
			p.sendMessage("§eKDR: §3" + md.getKDR());
			
			return true;
		}
		
		return false;
	}
}
