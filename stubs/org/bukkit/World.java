// Stand-in for Bukkit's World: prints the blocks spawned in it.
package org.bukkit;

import java.io.PrintStream;

public class World {
	private final PrintStream out;

	public World(PrintStream out) {
		this.out = out;
	}

	public void spawnFallingBlock(Location location, Material material, byte data) {
		out.println("falling " + material + " at " + location);
	}
}
