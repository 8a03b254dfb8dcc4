/*
 * Cancels placing, breaking or right-click use of ender chest blocks for any player who is neither
 * an operator nor holds the matching echestcontrol permission, and tells them why.
 */
package me.ZalbeTix.EChestControl.linsteners;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class EnderChestsProtect implements Listener {

	/**
	 * Chat prefix with section-sign colour codes, put in front of each denial message.
	 */
	public String prefix = "§8[§aEC-Control§8]§r";

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (e.getBlock().getType() == Material.ENDER_CHEST) {
			if (p.isOp() || p.hasPermission("echestcontrol.place")) {
				return;
			} else {
				e.setCancelled(true);
				p.sendMessage(prefix + "§cYou can't place the enderchest.");
			}
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if (e.getBlock().getType() == Material.ENDER_CHEST) {
			if (p.isOp() || p.hasPermission("echestcontrol.break")) {
				return;
			} else {
				e.setCancelled(true);
				p.sendMessage(prefix + "§cYou can't break the enderchest.");
			}
		}
	}

	/**
	 * Runs at HIGHEST priority, so its cancellation is applied after lower-priority listeners have
	 * handled the event; permitted players return before any block is looked at.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onUse(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (p.isOp() || p.hasPermission("echestcontrol.use")) {
			return;
		} else {
				// The action test comes first, so getClickedBlock is only read for block
				// right-clicks, since air clicks carry no block.
				if (e.getAction() == Action.RIGHT_CLICK_BLOCK
						&& e.getClickedBlock().getType() == Material.ENDER_CHEST) {
					e.setCancelled(true);
					p.sendMessage(prefix + "§cYou can't use the enderchest.");
				}
			}
		}
	}
