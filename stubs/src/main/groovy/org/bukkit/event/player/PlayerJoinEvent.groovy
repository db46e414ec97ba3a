// Bukkit stand-in.
package org.bukkit.event.player

import org.bukkit.entity.Player

class PlayerJoinEvent {
	Player player
	String joinMessage
}

class PlayerQuitEvent {
	Player player
	String quitMessage
}

class PlayerInteractEvent {
	Player player
	def action
	org.bukkit.Block clickedBlock
}
