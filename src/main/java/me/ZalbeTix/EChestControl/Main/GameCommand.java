/*
 * Base type for player commands: subclasses implement onCommand with the sender and its arguments.
 */
package me.ZalbeTix.EChestControl.Main;

import org.bukkit.entity.Player;

public abstract class GameCommand {
	
	public abstract void onCommand(Player p, String[] args);
}
