/*
 * Sends kill and death messages to players from config templates instead of the server's public
 * death message. The constructor registers the listener, and the onDeath handler fills each
 * template's %player% slot through the message helper.
 */
package elli_.ffa;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener{
	
	private Main plugin;
	
	public DeathListener(Main plugin) { 
		this.plugin = plugin;
		// Registering here means building the object is enough to start receiving events.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onDeath (PlayerDeathEvent e) {
		
		Player p =  e.getEntity();
		Player k = p.getKiller();
		
		// Passing null hides the default death broadcast, so only the private messages below reach
		// players.
		e.setDeathMessage(null);
		if (k != null) {
			k.sendMessage(message("FFA.MSG.Kill", p));
			p.sendMessage(message("FFA.MSG.Death", k));
		} else {
			// With no killer, the victim's own name fills the template.
			p.sendMessage(message("FFA.MSG.SingleDeath", p));
		}
	}
	
	private String message(String path, Player p) {
		// replaceAll takes a regex, so a display name containing '$' or '\' would be read as
		// replacement syntax; '&' codes become colours afterwards.
		return ChatColor.translateAlternateColorCodes('&', plugin.cfg.getString(path).replaceAll("%player%", p.getDisplayName()));
	}

}
