/*
 * Prepares each joining player for free-for-all play by setting the join broadcast, restoring
 * health, food and survival mode, giving items, then teleporting them to spawn.
 */
package elli_.ffa;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{
	
	private Main plugin;
	
	public JoinListener(Main plugin) { 
		this.plugin = plugin;
		// Registering here means one constructed instance is enough; a second instance would
		// handle every join twice.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoin (PlayerJoinEvent e) {
		
		Player p =  e.getPlayer();
		
		// Both branches clear the default message, and only a true option broadcasts the
		// configured text with %player% replaced by the display name.
		if (plugin.cfg.getBoolean("FFA.Options.JoinMSG")) {
			e.setJoinMessage(null);
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.cfg.getString("FFA.MSG.JoinMSG").replaceAll("%player%", p.getDisplayName())));
		} else {
			e.setJoinMessage(null);
		}
		
		p.setHealth(20D);
		p.setFoodLevel(20);
		p.setGameMode(GameMode.SURVIVAL);
		plugin.giveItems(p);
		
		// Teleport a few ticks after joining, on the main thread
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			
			@Override
			public void run() {
				p.teleport(plugin.getSpawnLocation());
			}
		}, 5L);
	}

}
