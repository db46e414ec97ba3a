// Bukkit stand-in: the server, its console (the start), the API.
package org.bukkit

import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.player.*
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

class Bukkit {
	static Bukkit server
	List listeners = [], tasks = []
	Map players = [:]
	CommandSender consoleSender = { String message -> println message } as CommandSender

	static World getWorld(name) { name == 'world' ? new World(name: name) : null }
	static Bukkit getScheduler() { server }
	static void broadcastMessage(message) { (server.players.values() + server.consoleSender)*.sendMessage(message) }
	Bukkit getPluginManager() { this }
	void registerEvents(listener, plugin) { listeners << listener }
	void scheduleSyncDelayedTask(plugin, task, delay) { tasks << task }

	void callEvent(event, message = null) {
		listeners.each { listener -> listener.class.methods.findAll { it.getAnnotation(org.bukkit.event.EventHandler) && it.parameterTypes[0] == event.class }*.invoke(listener, event) }
		if (message && event[message]) broadcastMessage(event[message])
	}

	static void main(String[] args) {
		def loader = new URLClassLoader(new File(args[0]).toURI().toURL() as URL[], Bukkit.classLoader)
		def description = new Yaml().load(loader.findResource('plugin.yml').openStream())
		JavaPlugin.file = new File("plugins/$description.name/config.yml")
		JavaPlugin.file.parentFile.mkdirs()
		server = new Bukkit()
		def plugin = loader.loadClass(description.main).newInstance()
		plugin.onEnable()
		System.in.eachLine { server.play(it, plugin, description.commands) }
	}

	void play(String line, plugin, commands) {
		def (name, action, arg) = line.tokenize(' ')
		Player player = players[name] ?: new Player(name: name)
		if (action == 'join') {
			players[name] = player
			callEvent(new PlayerJoinEvent(player: player, joinMessage: "$name joined the game"), 'joinMessage')
		}
		if (action == 'op') player.op = true
		if (action?.startsWith('/')) {
			String label = action.substring(1)
			if (commands.containsKey(label)) plugin.onCommand(player, new Command(name: label), label, new String[0])
			else player.sendMessage('Unknown command.')
		}
		if (action == 'step') callEvent(new PlayerInteractEvent(player: player, action: org.bukkit.event.block.Action.PHYSICAL, clickedBlock: new Block(type: arg as Material)))
		if (action == 'die') {
			player.killer = players[arg]
			callEvent(new org.bukkit.event.entity.PlayerDeathEvent(entity: player, deathMessage: "$name died"), 'deathMessage')
		}
		if (action == 'quit') {
			players.remove(name)
			callEvent(new PlayerQuitEvent(player: player, quitMessage: "$name left the game"), 'quitMessage')
		}
		while (tasks) tasks.remove(0).run()
		println player
	}
}

class ChatColor {
	static String translateAlternateColorCodes(char code, String text) { text.replace("$code", '\u00a7') }
}

enum GameMode { SURVIVAL }

enum Material { STONE_SWORD, FISHING_ROD, FLINT_AND_STEEL, ARROW, BOW, CHAINMAIL_CHESTPLATE, CHAINMAIL_LEGGINGS, GOLD_BOOTS, GOLD_HELMET, STONE_PLATE }

class World {
	String name
}

class Block {
	def type
}

@groovy.transform.TupleConstructor
class Location {
	World world
	double x, y, z
	float yaw, pitch

	org.bukkit.util.Vector getDirection() {
		double turn = Math.toRadians(yaw), tilt = Math.toRadians(pitch)
		new org.bukkit.util.Vector(x: -Math.sin(turn) * Math.cos(tilt), y: -Math.sin(tilt), z: Math.cos(turn) * Math.cos(tilt))
	}

	String toString() { "${world?.name} $x $y $z $yaw $pitch" }
}
