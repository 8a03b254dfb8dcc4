// Stand-in for Bukkit's Player: a player of the stand-in server, standing at 0, 64, 0, who prints what they receive.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	private final PrintStream out;
	private final World world;
	private final Inventory enderChest = new Inventory(27, "Ender Chest");
	private final Set<String> permissions = new HashSet<>();
	private Inventory opened = new Inventory(0, "nothing");
	private boolean op, online = true;

	public Player(String name, PrintStream out, World world) {
		this.name = name;
		this.out = out;
		this.world = world;
	}

	public String getName() {
		return name;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	/**
	 * An op holds every permission here; Bukkit instead uses each permission's plugin.yml default,
	 * so ops lack one defaulting to false.
	 */
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public void openInventory(Inventory inventory) {
		opened = inventory;
		out.println(name + " opens " + inventory);
	}

	public Inventory getOpenInventory() {
		return opened;
	}

	public Location getLocation() {
		return new Location(0, 64, 0);
	}

	public World getWorld() {
		return world;
	}
}
