// Stand-in for Bukkit's Material: the block and item types the plug-in, the console and the tests name.
package org.bukkit;

public enum Material {
	CHEST, ENDER_CHEST, DIAMOND, STONE
}
