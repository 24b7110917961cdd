/*
 * Creates a MyData record the first time a player joins, keyed by UUID and storing the name the
 * player had at that join.
 */
package me.dranoTra.mystats;

import me.dranoTra.mystats.MyAPI.MyData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener
{
	
	public JoinListener(Base plugin) {
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) 
	{
		Player p = e.getPlayer();
		MyData md = new MyData(p.getUniqueId());
		if (md.isNew()) {
			md.createNewUser(p.getName());
		}
	}
}
