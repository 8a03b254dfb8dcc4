// Stand-in for Bukkit's Location: a point in the stand-in's one world.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(Vector vector) {
		x += vector.getX();
		y += vector.getY();
		z += vector.getZ();
		return this;
	}

	@Override
	public String toString() {
		return x + ", " + y + ", " + z;
	}
}
