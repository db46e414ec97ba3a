// Bukkit stand-in.
package org.bukkit.util

class Vector {
	double x, y, z

	Vector multiply(double factor) { new Vector(x: x * factor, y: y * factor, z: z * factor) }

	Vector setY(double y) {
		this.y = y
		this
	}

	String toString() { "($x, $y, $z)" }
}
