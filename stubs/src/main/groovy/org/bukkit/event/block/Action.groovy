// Bukkit stand-in.
package org.bukkit.event.block

enum Action { PHYSICAL }
