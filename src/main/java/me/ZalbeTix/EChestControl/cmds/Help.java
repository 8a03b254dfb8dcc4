/*
 * Shows the echestcontrol usage lines to players holding echestcontrol.help, and answers any
 * argument with the TO_MANY_ARGUMENTS message.
 */
package me.ZalbeTix.EChestControl.cmds;

import java.io.File;

import me.ZalbeTix.EChestControl.Main.CommandInfo;
import me.ZalbeTix.EChestControl.Main.GameCommand;
import me.ZalbeTix.EChestControl.Main.Main;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

@CommandInfo(
        description = "Command Help",
        aliases = {"help", "h"},
        usage = ""
    )

public class Help extends GameCommand {
	public String prefix = "§8[§aEC-Control§8]§r";
    @Override
	public void onCommand(Player p, String[] args) {
    	// lenguage.yml is reloaded on every call, so message edits show without a restart.
    	File lenguage = new File(Main.getPlugin().getDataFolder(), "lenguage.yml");
		YamlConfiguration l = YamlConfiguration.loadConfiguration(lenguage);
		if(!p.hasPermission("echestcontrol.help")) {
			// replaceAll turns each & in the stored message into §, so colour codes can be written
			// with & in the file; for example &c becomes §c.
			p.sendMessage(prefix+l.getString("NO_PERM").replaceAll("&", "§"));
    		return;
		}
    	if(args.length==0) {
    		p.sendMessage("§b---------- §f§lEC-Control Commands §r§b----------");
    		p.sendMessage("§7/echestcontrol open <player>");
    		p.sendMessage("§7/echestcontrol reset|rs <player>");
    	}else if(args.length>0) {
    		p.sendMessage(prefix+l.getString("TO_MANY_ARGUMENTS").replaceAll("&", "§"));
    	}
	}
    
}
