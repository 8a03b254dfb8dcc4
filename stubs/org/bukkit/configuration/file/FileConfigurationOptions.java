// Stand-in for Bukkit's FileConfigurationOptions: copyDefaults only matters when config.yml is saved, which the plug-in never does.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}
}
