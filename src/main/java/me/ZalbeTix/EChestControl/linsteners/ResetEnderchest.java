/*
 * Empties a player's ender chest inventory on quit or on death when the matching config flag is
 * true, unless the player is an operator or holds the bypass permission.
 */
package me.ZalbeTix.EChestControl.linsteners;

import me.ZalbeTix.EChestControl.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ResetEnderchest implements Listener{
	
	public String prefix = "§8[§aEC-Control§8]§r"; 
	
	    @EventHandler
	    public void onQuit(PlayerQuitEvent  e) {
	        Player p = e.getPlayer();
	        // The config flag is checked before the permission test, so when it is off no
	        // permission lookup happens.
	        if(Main.getPlugin().getConfig().getBoolean("reset-on-quit")) {
	            if(p.isOp()||p.hasPermission("echestcontrol.resetonquit.bypass")) {
	                return;
	            }
	            p.getEnderChest().clear();
	        }
	    }
	    
	    
	    @EventHandler
	    public void onDeath(PlayerDeathEvent e) {
	        if(e.getEntity() instanceof Player) {
	        	Player p = e.getEntity();
	            if(Main.getPlugin().getConfig().getBoolean("reset-on-die")) {
	                // Death uses the same resetonquit bypass permission as quitting, so one
	                // permission exempts both resets.
	                if(p.isOp()||p.hasPermission("echestcontrol.resetonquit.bypass")) {
		                return;
				}
				p.getEnderChest().clear();
				// Only the death path sends a notice; quitting clears the chest silently.
				p.sendMessage(prefix + "§7EnderChest cleared.");
			}
		}
	}

	
}
