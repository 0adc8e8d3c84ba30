// Stand-in for the Minecraft server's start.
package org.bukkit.craftbukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.*;

public class Main {

	private static final List<JavaPlugin> plugins = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		for(String jar : args){
			load(new File(jar), new File("plugins"));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		while(true){
			while(in.ready()){
				console(in.readLine());
			}
			Bukkit.getScheduler().tick();
			Thread.sleep(50);
		}
	}

	public static void load(File jar, File pluginsFolder) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, Main.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, String>>)yml.get("commands")).forEach((name, command) -> Bukkit.commands.put(name.toLowerCase(), new Command(command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin)loader.loadClass((String)yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new PluginDescriptionFile(yml), pluginsFolder);
		plugins.add(plugin);
		plugin.onEnable();
	}

	/**
	 * Unlike a server console, join and quit add or remove players, op only sets a flag, and as
	 * runs a line as that player; other lines run as console commands.
	 */
	public static void console(String line){
		String[] words = line.split(" ", 3);
		switch(words[0]){
			case "join": Bukkit.players.put(words[1].toLowerCase(), new CraftPlayer(words[1], Integer.parseInt(words[2]))); break;
			case "quit": Bukkit.players.remove(words[1].toLowerCase()); break;
			case "op": Bukkit.getPlayer(words[1]).op = true; break;
			case "as": dispatch(Bukkit.getPlayer(words[1]), words[2]); break;
			case "stop": stop(); System.exit(0);
			default: dispatch(Bukkit.getConsoleSender(), line);
		}
	}

	/**
	 * An unregistered command throws here rather than getting Bukkit's unknown-command reply.
	 */
	private static void dispatch(CommandSender sender, String line){
		String[] words = line.split(" ");
		Bukkit.commands.get(words[0].toLowerCase()).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void stop(){
		for(JavaPlugin plugin : plugins){
			plugin.onDisable();
		}
		plugins.clear();
		Bukkit.scheduler = new BukkitScheduler();
	}

}
