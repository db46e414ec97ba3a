// Bukkit stand-in.
package org.bukkit.entity

import org.bukkit.*
import org.bukkit.inventory.PlayerInventory
import org.bukkit.util.Vector

class Player implements org.bukkit.command.CommandSender {
	String name
	def health, foodLevel, gameMode
	PlayerInventory inventory = new PlayerInventory()
	Location location = new Location(Bukkit.getWorld('world'), 0, 64, 0)
	Vector velocity = new Vector()
	Player killer
	boolean op

	String getDisplayName() { name }
	boolean hasPermission(permission) { op }
	void sendMessage(String message) { println "$name < $message" }
	void teleport(to) { if (to.world) location = to }
	String toString() { "$name: health $health, food $foodLevel, $gameMode, at $location, velocity $velocity, $inventory" }
}
