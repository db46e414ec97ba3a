// Bukkit stand-in.
package org.bukkit.event.entity

class PlayerDeathEvent {
	org.bukkit.entity.Player entity
	String deathMessage
}
