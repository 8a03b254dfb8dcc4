/*
 * Handles the get subcommand. After a permission check on echestcontrol.get, it needs exactly one
 * online player name. It then drops a chest block above the caller and shows them the target's
 * ender chest. Messages come from lenguage.yml, which is read fresh on each call.
 */
package me.ZalbeTix.EChestControl.cmds;

import java.io.File;

import me.ZalbeTix.EChestControl.Main.CommandInfo;
import me.ZalbeTix.EChestControl.Main.GameCommand;
import me.ZalbeTix.EChestControl.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

@CommandInfo(
        description = "Command Get",
        aliases = {"get", "take"},
        usage = "<player>"
    )

public class Get extends GameCommand {
	public String prefix = "§8[§aEC-Control§8]§r";
    @Override
	public void onCommand(Player p, String[] args) {
    	// Reading the file on every call means edits to lenguage.yml take effect without a
    	// restart.
    	File lenguage = new File(Main.getPlugin().getDataFolder(), "lenguage.yml");
		YamlConfiguration l = YamlConfiguration.loadConfiguration(lenguage);
		if(!p.hasPermission("echestcontrol.get")) {
			p.sendMessage(prefix+l.getString("NO_PERM"));
    		return;
		}
		if(args.length==0) {
			p.sendMessage(prefix+"§7Select a valid player name.");
    	}else if(args.length==1) {
    		// A null result means no online player matched the name, which the next check reports.
    		Player t = Bukkit.getPlayer(args[0]);
        	if(t==null||!t.isOnline()) {
        		p.sendMessage(prefix+"§7Player not online.");
        		return;
        	}
        	spawnChest(p,t);
    	}else if(args.length>1) {
    		p.sendMessage(prefix+l.getString("TO_MANY_ARGUMENTS"));
    	}
	}
    
	@SuppressWarnings("deprecation")
	public void spawnChest(Player p, Player t) {
        Location l = p.getLocation();
        // Location.add changes l in place, so the falling chest is spawned 4.1 blocks above the
        // caller's position.
        l.add(new Vector(0.0,4.1,0.0));
		p.getWorld().spawnFallingBlock(l, Material.CHEST, (byte) 2);
        // This opens the target's own ender chest, as Open does, so items taken from it leave it.
        p.openInventory(t.getEnderChest());
	}
}
