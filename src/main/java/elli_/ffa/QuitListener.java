/*
 * Replaces the server's quit message with a config-defined broadcast naming the leaving player.
 */
package elli_.ffa;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener{
	
	private Main plugin;
	
	public QuitListener(Main plugin) { 
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onQuit (PlayerQuitEvent e) {
		
		Player p =  e.getPlayer();
		
		// Always hides the default line, even when the custom broadcast below is disabled.
		e.setQuitMessage(null);
		// The leave broadcast is gated by the JoinMSG flag, not a separate leave flag.
		if (plugin.cfg.getBoolean("FFA.Options.JoinMSG")) {
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.cfg.getString("FFA.MSG.LeaveMSG").replaceAll("%player%", p.getDisplayName())));
		}
	}

}
