/*
 * Plugin entry point for a free-for-all mode. On enable it registers the four listeners and writes
 * the config defaults. It also supplies the shared config, the spawn location read from it and the
 * starting kit that the listeners call. The setspawn command writes the player's position back
 * into the same keys that getSpawnLocation reads.
 */
package elli_.ffa;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage("§c§m-------------------");
		getServer().getConsoleSender().sendMessage("§aFFA Plugin by Mira aktiviert.");
		getServer().getConsoleSender().sendMessage("§c§m-------------------");
		registerClasses();
		manageConfig();
	}

/**
 * The listeners read options and messages through this field, and setspawn also writes through it.
 */
public Configuration cfg = getConfig();
	
/**
 * Each listener registers itself in its own constructor, so the instances need no reference here.
 */
public void registerClasses() {
	new PlayerListener(this);
	new DeathListener(this);
	new JoinListener(this);
	new QuitListener(this);
	}



public void manageConfig() {
	getConfig().addDefault("FFA.Spawn.x", 0.0);
	getConfig().addDefault("FFA.Spawn.y", 0.0);
	getConfig().addDefault("FFA.Spawn.z", 0.0);
	getConfig().addDefault("FFA.Spawn.yaw", 0.0);
	getConfig().addDefault("FFA.Spawn.pitch", 0.0);
	getConfig().addDefault("FFA.Spawn.world", "world");
	
	getConfig().addDefault("FFA.Options.FNS", true);
	getConfig().addDefault("FFA.Options.JoinMSG", true);
	getConfig().addDefault("FFA.Options.Pads", true);
	
	getConfig().addDefault("FFA.MSG.Kill", "&7Du hast &a%player% &7getötet.");
	getConfig().addDefault("FFA.MSG.Death", "&7Du wurdest von &c%player% &7getötet.");
	getConfig().addDefault("FFA.MSG.SingleDeath", "&cDu bist gestorben.");
	getConfig().addDefault("FFA.MSG.JoinMSG", "&a%player% &7hat FFA betreten.");
	getConfig().addDefault("FFA.MSG.LeaveMSG", "&c%player% &7hat FFA verlassen.");
	
	
	// Turning on copyDefaults makes saveConfig write the defaults above into the file, so the keys
	// appear there for editing.
	getConfig().options().copyDefaults(true);
	
	saveConfig();
}
	


/**
 * Builds the location from the six spawn keys, looking up the world by name. With the defaults
 * this gives coordinates 0, 0, 0 in "world".
 */
public Location getSpawnLocation () {
	double x = cfg.getDouble("FFA.Spawn.x");
	double y = cfg.getDouble("FFA.Spawn.y");
	double z = cfg.getDouble("FFA.Spawn.z");
	float yaw = (float) cfg.getDouble("FFA.Spawn.yaw");
	float pitch = (float) cfg.getDouble("FFA.Spawn.pitch");
	String world = cfg.getString("FFA.Spawn.world");
	Location loc = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
	return(loc);
}

public void giveItems (Player p) {
	ItemStack sword = new ItemStack(Material.STONE_SWORD);
	ItemStack rod = new ItemStack(Material.FISHING_ROD);
	ItemStack flintAndSteel = new ItemStack(Material.FLINT_AND_STEEL);
	ItemStack arrows = new ItemStack(Material.ARROW, 5);
	ItemStack bow = new ItemStack(Material.BOW);
	ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
	ItemStack leggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
	ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
	ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
	
	// Clearing first makes the kit replace whatever the player was carrying instead of adding to
	// it.
	p.getInventory().clear();
	p.getInventory().setArmorContents(null);
	
	
	p.getInventory().setItem(0, sword);
	p.getInventory().setItem(1, rod);
	p.getInventory().setItem(2, bow);
	// Slot 22 is in the main inventory rather than the hotbar (slots 0 to 8), so the arrows are
	// kept apart from the weapons in slots 0 to 2.
	p.getInventory().setItem(22, arrows);

	// The FNS option decides whether flint and steel goes into slot 8, the last hotbar slot.
	if(cfg.getBoolean("FFA.Options.FNS") ) {
		p.getInventory().setItem(8, flintAndSteel);
	}
	
	p.getInventory().setChestplate(chestplate);
	p.getInventory().setLeggings(leggings);
	p.getInventory().setBoots(boots);
	p.getInventory().setHelmet(helmet);
}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		// Any other command name, or a sender without ffa.setspawn, falls through to return true
		// with no message.
		if (cmd.getName().equalsIgnoreCase("setspawn") && (p.hasPermission("ffa.setspawn"))) {
			Location loc = p.getLocation();
			double x = loc.getX();
			double y = loc.getY();
			double z = loc.getZ();
			float yaw = loc.getYaw();
			float pitch = loc.getPitch();
			String world = loc.getWorld().getName();
			
			cfg.set("FFA.Spawn.x", x);
			cfg.set("FFA.Spawn.y", y);
			cfg.set("FFA.Spawn.z", z);
			
			// Yaw and pitch are stored here and read back with getDouble and a float cast, so the
			// view direction is kept.
			cfg.set("FFA.Spawn.yaw", yaw);
			cfg.set("FFA.Spawn.pitch", pitch);
			
			cfg.set("FFA.Spawn.world", world);
			
			saveConfig();
			
			p.sendMessage("§aDu hast den FFA Spawn gesetzt. Bitte Starte den Server neu.");
		}
		return true;
	}
}
