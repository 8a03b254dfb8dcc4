/*
 * Starts the plugin: prepares config.yml and lenguage.yml in the data folder, then routes the
 * echestcontrol command to a CommandManager and registers two event listeners.
 */
package me.ZalbeTix.EChestControl.Main;

import me.ZalbeTix.EChestControl.linsteners.EnderChestsProtect;
import me.ZalbeTix.EChestControl.linsteners.ResetEnderchest;
import me.ZalbeTix.EChestControl.utils.LenguageFile;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {
		this.getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		LenguageFile.createFile();
		getCommand("echestcontrol").setExecutor(new CommandManager());
	    getServer().getPluginManager().registerEvents(new ResetEnderchest(), this);
		getServer().getPluginManager().registerEvents(new EnderChestsProtect(), this);

	}
	/**
	 * Looks the plugin up by name on each call and returns null if no plugin named EChestControl
	 * is loaded.
	 */
	public static Plugin getPlugin(){
	    return Bukkit.getServer().getPluginManager().getPlugin("EChestControl");
	}
}
