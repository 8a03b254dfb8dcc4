/*
 * Empties an online player's ender chest for callers with echestcontrol.reset and confirms by
 * name. A missing, offline or extra name gets a lenguage.yml message instead, and the file is read
 * fresh on each call.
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
        description = "Command Reset",
        aliases = {"reset","rs"},
        usage = "<player>"
    )

public class Reset extends GameCommand {
	public String prefix = "§8[§aEC-Control§8]§r";
    @Override
	public void onCommand(Player p, String[] args) {
    	File lenguage = new File(Main.getPlugin().getDataFolder(), "lenguage.yml");
		YamlConfiguration l = YamlConfiguration.loadConfiguration(lenguage);
		if(!p.hasPermission("echestcontrol.reset")) {
			p.sendMessage(prefix+l.getString("NO_PERM").replaceAll("&", "§"));
    		return;
		}
		if(args.length==0) {
			p.sendMessage(prefix+l.getString("INVALID_PLAYER").replaceAll("&", "§"));
    	}else if(args.length==1) {
    		// A null result means no online player matched the name.
    		Player t = Bukkit.getPlayer(args[0]);
        	if(t==null||!t.isOnline()) {
        		p.sendMessage(prefix+l.getString("PLAYER_NOT_ONLINE").replaceAll("&", "§"));
        		return;
        	}
        	// clear removes the contents of every slot in the target's ender chest, and this code
        	// does not move the items anywhere else.
        	t.getEnderChest().clear();
    		p.sendMessage(prefix+"§a"+t.getName()+" §7's enderchest cleared.");
    	}else if(args.length>1) {
    		p.sendMessage(prefix+l.getString("TO_MANY_ARGUMENTS").replaceAll("&", "§"));
    	}
	}
    
}
