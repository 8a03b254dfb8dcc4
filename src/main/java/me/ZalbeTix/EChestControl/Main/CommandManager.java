/*
 * Routes /echestcontrol from players to one of four sub-commands, picked by matching the first
 * argument against each class's CommandInfo aliases; the console is refused before any matching.
 */
package me.ZalbeTix.EChestControl.Main;

import java.util.Arrays;
import java.util.List;

import me.ZalbeTix.EChestControl.cmds.Get;
import me.ZalbeTix.EChestControl.cmds.Help;
import me.ZalbeTix.EChestControl.cmds.Open;
import me.ZalbeTix.EChestControl.cmds.Reset;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Hands the arguments after the sub-command to it. Returning false sends the usage from plugin.yml.
 */
public class CommandManager implements CommandExecutor {

	private final List<GameCommand> commands = Arrays.asList(new Open(), new Get(), new Reset(), new Help());

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§8[§aEC-Control§8]§r§cOnly players can use this command.");
			return true;
		}
		if(args.length==0) {
			return false;
		}
		for(GameCommand c : commands) {
			// Matching is case-sensitive, the first list entry wins a shared alias, and a class
			// without CommandInfo makes getAnnotation give null so this line throws.
			if(Arrays.asList(c.getClass().getAnnotation(CommandInfo.class).aliases()).contains(args[0])) {
				c.onCommand((Player) sender, Arrays.copyOfRange(args, 1, args.length));
				return true;
			}
		}
		return false;
	}
}
