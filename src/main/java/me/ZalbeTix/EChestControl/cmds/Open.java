/*
 * Opens an ender chest for the caller. With no argument it opens their own and needs
 * echestcontrol.open; with one name it opens that online player's and needs
 * echestcontrol.open.other. More than one argument only sends a message.
 */
package me.ZalbeTix.EChestControl.cmds;

import java.io.File;

import me.ZalbeTix.EChestControl.Main.CommandInfo;
import me.ZalbeTix.EChestControl.Main.GameCommand;
import me.ZalbeTix.EChestControl.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

@CommandInfo(
        description = "Command Open",
        aliases = {"open"},
        usage = "<player>"
    )
public class Open extends GameCommand{
	public String prefix = "§8[§aEC-Control§8]§r";
    @Override
	public void onCommand(Player p, String[] args) {
    	File lenguage = new File(Main.getPlugin().getDataFolder(), "lenguage.yml");
		YamlConfiguration l = YamlConfiguration.loadConfiguration(lenguage);
		// Permission is checked inside each branch rather than up front, so a player may hold
		// open.other without open, or the reverse, and the too-many-arguments branch needs
		// neither.
		if(args.length==0) {
    		if(!p.hasPermission("echestcontrol.open")) {
    			p.sendMessage(prefix+l.getString("NO_PERM").replaceAll("&", "§"));
        		return;
    		}
    		p.openInventory(p.getEnderChest());
    		// The empty message puts a blank chat line before the hint.
    		p.sendMessage("");
    		p.sendMessage(prefix+"§7You can select a player name to open his enderchest.");
    	}else if(args.length==1) {
    		if(!p.hasPermission("echestcontrol.open.other")){
    			p.sendMessage(prefix+l.getString("NO_PERM_OTHER_ENDERCHESTS").replaceAll("&", "§"));
    			return;
    		}
    		// A null result means no online player matched the name.
    		Player t = Bukkit.getPlayer(args[0]);
        	if(t==null||!t.isOnline()) {
        		p.sendMessage(prefix+l.getString("PLAYER_NOT_ONLINE").replaceAll("&", "§"));
        		return;
        	}
    		p.openInventory(t.getEnderChest());
    	}else if(args.length>1) {
    		p.sendMessage(prefix+l.getString("TO_MANY_ARGUMENTS").replaceAll("&", "§"));
    	}
	}
    
}
