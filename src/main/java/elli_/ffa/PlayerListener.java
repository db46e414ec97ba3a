/*
 * Launches a player forward when they step on a stone pressure plate, if the FFA.Options.Pads
 * config flag is true.
 */
package elli_.ffa;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerListener implements Listener{
	
	private Main plugin;
	
	public PlayerListener(Main plugin) { 
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onInteract (PlayerInteractEvent e) {
		
		Player p =  e.getPlayer();
		
		// PHYSICAL is the action for treading on a plate, so the block type check narrows it to
		// stone plates.
		if (plugin.cfg.getBoolean("FFA.Options.Pads") && e.getAction() == Action.PHYSICAL && e.getClickedBlock().getType() == Material.STONE_PLATE) {
			// For example, facing straight along +Z gives direction (0, 0, 1), scaled to (0, 0,
			// 3), then Y forced to 1, giving (0, 1, 3).
			p.setVelocity(p.getLocation().getDirection().multiply(3).setY(1));
		}
	}

}
