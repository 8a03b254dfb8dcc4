/*
 * Makes sure lenguage.yml exists in the plugin data folder and holds every message key the
 * commands read. createFile creates the file when it is absent and then calls setFile. setFile
 * loads the file, adds any of the five keys not yet set using the static defaults, and saves after
 * each addition. Keys already in the file are left as they are, so server owners can edit the
 * messages.
 */
package me.ZalbeTix.EChestControl.utils;

import java.io.File;
import java.io.IOException;

import me.ZalbeTix.EChestControl.Main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LenguageFile {

	// Default messages written to lenguage.yml when a key is missing
	public static String NO_PERM = "You don't have permission to do this!";
	public static String TO_MANY_ARGUMENTS = "Too many arguments, type /echestcontrol help.";
	public static String INVALID_PLAYER = "Select a valid player name.'";
	public static String PLAYER_NOT_ONLINE = "Player not online.";
	public static String NO_PERM_OTHER_ENDERCHESTS = "You don't have permission to open players's enderchests!";
	
	public static void createFile() {
		File lenguage = new File(Main.getPlugin().getDataFolder(), "lenguage.yml");

		// When the file exists, only the missing keys are filled in; if createNewFile throws,
		// setFile is skipped and no defaults are written on that start.
		if (lenguage.exists()) {
			System.out.println("* File lenguage.yml already exists, inutil to create it again.");
			setFile();
		}else{
			try {
				// createNewFile makes an empty file, which loads as a configuration with no keys,
				// so setFile then writes all five defaults.
				lenguage.createNewFile();
				setFile();
				System.out.println("* File lenguage.yml created!");
			} catch (IOException e) {
				System.out.println("--- ERROR: (Can't create lenguage.yml)---");
				e.printStackTrace();
				System.out.println("If you see this error everytime you start or reload the Server, please, contatc Alderwick on forums.bukkit.org");
			}
		}
	}
	
	private static void setFile() {
		File lenguage = new File(Main.getPlugin().getDataFolder(), "lenguage.yml");
		// The file is loaded once, and every later set goes into this same object l, so each save
		// writes all keys added before it.
		FileConfiguration l = YamlConfiguration.loadConfiguration(lenguage);
	
		// Each key is saved right after it is set, so a file missing only NO_PERM is written once,
		// while a new empty file is written five times, each save holding all keys set so far.
		if(!l.isSet("NO_PERM")) {
			l.set("NO_PERM", NO_PERM);		
			try {
				l.save(lenguage);
			} catch (IOException e) {
				System.out.println("--- ERROR: (Can't save lenguage.yml) ---");
				e.printStackTrace();
				System.out.println("If you see this error everytime you start or reload the Server, please, contatc Alderwick on forums.bukkit.org");
			}
		}
		if(!l.isSet("TO_MANY_ARGUMENTS")) {
			l.set("TO_MANY_ARGUMENTS", TO_MANY_ARGUMENTS);		
			try {
				l.save(lenguage);
			} catch (IOException e) {
				System.out.println("--- ERROR: (Can't save lenguage.yml) ---");
				e.printStackTrace();
				System.out.println("If you see this error everytime you start or reload the Server, please, contatc Alderwick on forums.bukkit.org");
			}
		}
		if(!l.isSet("INVALID_PLAYER")) {
			l.set("INVALID_PLAYER", INVALID_PLAYER);		
			try {
				l.save(lenguage);
			} catch (IOException e) {
				System.out.println("--- ERROR: (Can't save lenguage.yml) ---");
				e.printStackTrace();
				System.out.println("If you see this error everytime you start or reload the Server, please, contatc Alderwick on forums.bukkit.org");
			}
		}
		if(!l.isSet("PLAYER_NOT_ONLINE")) {
			l.set("PLAYER_NOT_ONLINE", PLAYER_NOT_ONLINE);		
			try {
				l.save(lenguage);
			} catch (IOException e) {
				System.out.println("--- ERROR: (Can't save lenguage.yml) ---");
				e.printStackTrace();
				System.out.println("If you see this error everytime you start or reload the Server, please, contatc Alderwick on forums.bukkit.org");
			}
		}
		if(!l.isSet("NO_PERM_OTHER_ENDERCHESTS")) {
			l.set("NO_PERM_OTHER_ENDERCHESTS", NO_PERM_OTHER_ENDERCHESTS);		
			try {
				l.save(lenguage);
			} catch (IOException e) {
				System.out.println("--- ERROR: (Can't save lenguage.yml) ---");
				e.printStackTrace();
				System.out.println("If you see this error everytime you start or reload the Server, please, contatc Alderwick on forums.bukkit.org");
			}
		}
	}
	
	
}
