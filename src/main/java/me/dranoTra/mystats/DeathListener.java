/*
 * Updates kill and death counts in MyData and sends chat notices when players or mobs die. Each
 * handler builds a fresh MyData for the affected player's UUID and calls its add methods.
 */
package me.dranoTra.mystats;

import me.dranoTra.mystats.MyAPI.MyData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener
{
	
	public DeathListener(Base plugin) {
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		// The killer check picks the branch: a player killer gives the victim a death and the
		// killer a kill, and both are told who was involved.
		if(e.getEntity() instanceof Player && e.getEntity().getKiller() instanceof Player)
		{
			Player p = e.getEntity().getPlayer();
			Player k = e.getEntity().getKiller();
			MyData pd = new MyData(p.getUniqueId());
			MyData kd = new MyData(k.getUniqueId());
			
			pd.addDeaths(1);
			p.sendMessage(Base.getPrefix() + "You were killed by " + k.getName() + ".");
			
			kd.addKills(1);
			k.sendMessage(Base.getPrefix() + "You killed " + p.getName() + ".");
			
		} else if (e.getEntity() instanceof Player) {
			Player p = e.getEntity().getPlayer();
			MyData pd = new MyData(p.getUniqueId());
			pd.addDeaths(1);
			p.sendMessage(Base.getPrefix() + "You died.");
		}
	}
	
	@EventHandler
	public void onMobDeath(EntityDeathEvent e) 
	{
		// Only deaths with a player killer count; the entity type is passed so kills are tallied
		// per mob type.
		if (e.getEntity().getKiller() instanceof Player) {
			Player p = e.getEntity().getKiller();
			MyData pd = new MyData(p.getUniqueId());	
			pd.addMobKill(e.getEntityType());
		}
	}

}
