// Bukkit stand-in.
package org.bukkit.inventory

@groovy.transform.TupleConstructor
class ItemStack {
	org.bukkit.Material type
	int amount = 1

	String toString() { "$amount $type" }
}

class PlayerInventory {
	Map items = new TreeMap()
	ItemStack helmet, chestplate, leggings, boots

	void clear() { items.clear() }
	void setItem(slot, item) { items[slot] = item }
	void setArmorContents(armor) { (boots, leggings, chestplate, helmet) = armor ?: [] }
	String toString() { "inventory $items, armor $helmet, $chestplate, $leggings, $boots" }
}
