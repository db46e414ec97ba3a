// Bukkit stand-in.
package org.bukkit.configuration

class Configuration {
	Map root, defaults = [:]

	void set(path, value) { root[path] = value }
	void addDefault(path, value) { defaults[path] = value }
	Configuration options() { this }
	void copyDefaults(copy) { if (copy) root = defaults + root }
	boolean getBoolean(path) { root[path] == true }
	String getString(path) { root[path] }
	double getDouble(path) { root[path] as double }
}
