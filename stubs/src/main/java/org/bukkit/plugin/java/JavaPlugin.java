// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public class JavaPlugin {

	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	public void init(PluginDescriptionFile description, File pluginsFolder){
		this.description = description;
		configFile = new File(pluginsFolder, description.getName()+"/config.yml");
	}

	public void onEnable(){}
	public void onDisable(){}
	public PluginDescriptionFile getDescription(){ return description; }
	public Command getCommand(String name){ return Bukkit.commands.get(name.toLowerCase()); }
	public void reloadConfig(){ config = new FileConfiguration(configFile); }
	/**
	 * Null until reloadConfig; Bukkit loads it on first call.
	 */
	public FileConfiguration getConfig(){ return config; }
	public void saveConfig(){ config.save(configFile); }

}
