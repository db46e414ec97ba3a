// Bukkit stand-in.
package org.bukkit.plugin.java

import org.bukkit.Bukkit
import org.bukkit.configuration.Configuration
import org.yaml.snakeyaml.Yaml

class JavaPlugin {
	static File file
	Configuration config = new Configuration(root: new Yaml().load(file.exists() ? file.getText('UTF-8') : '') ?: [:])

	Bukkit getServer() { Bukkit.server }
	void saveConfig() { file.write(new Yaml().dumpAsMap(config.root), 'UTF-8') }
}
