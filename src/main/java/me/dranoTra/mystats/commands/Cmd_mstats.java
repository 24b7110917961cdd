/*
 * Shows the sender's own kill counts, or a named player's, for zombies, spiders, skeletons and
 * creepers. Console senders are refused. More than one argument returns false, so Bukkit shows the
 * command's usage.
 */
package me.dranoTra.mystats.commands;

import me.dranoTra.mystats.Base;
import me.dranoTra.mystats.MyAPI.MyData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Cmd_mstats implements CommandExecutor
{
	
	public Cmd_mstats(Base plugin) {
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
			p.sendMessage("§7§o<>§6§l=========§8[ §e§lMonster Stats §8]§6§l=========§7§o<>");
			p.sendMessage("§eZombie Kills: §3" + md.getMobKills(EntityType.ZOMBIE));
			p.sendMessage("§eSpider Kills: §3" + md.getMobKills(EntityType.SPIDER));
			p.sendMessage("§eSkeleton Kills: §3" + md.getMobKills(EntityType.SKELETON));
			p.sendMessage("§eCreeper Kills: §3" + md.getMobKills(EntityType.CREEPER));
			
			return true;
		} else if (args.length == 1)
		{
			// getOfflinePlayer resolves the typed name to a UUID, and isNew reporting true means
			// no record exists, so nothing is shown but a not-found notice.
			MyData md = new MyData(Bukkit.getOfflinePlayer(args[0]).getUniqueId());
			if (md.isNew()) {
				p.sendMessage(Base.getPrefix() + "This player was not found in the database.");
				return true;
			}
			
			p.sendMessage("§7§o<>§6§l=========§8[ §e§lMonster Stats §8]§6§l=========§7§o<>");
			// The name is echoed exactly as typed, not as stored.
			p.sendMessage("§eName: §3" + args[0]);
			p.sendMessage("§eZombie Kills: §3" + md.getMobKills(EntityType.ZOMBIE));
			p.sendMessage("§eSpider Kills: §3" + md.getMobKills(EntityType.SPIDER));
			p.sendMessage("§eSkeleton Kills: §3" + md.getMobKills(EntityType.SKELETON));
			p.sendMessage("§eCreeper Kills: §3" + md.getMobKills(EntityType.CREEPER));
			
			return true;
		}
		
		return false;
	}
}
