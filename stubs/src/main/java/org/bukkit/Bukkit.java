// Stand-in for Bukkit's server access.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.scheduler.*;

public class Bukkit {

	public static final Map<String, Player> players = new LinkedHashMap<>();
	public static final Map<String, Command> commands = new LinkedHashMap<>();
	public static BukkitScheduler scheduler = new BukkitScheduler();

	public static BukkitScheduler getScheduler(){ return scheduler; }
	public static Collection<Player> getOnlinePlayers(){ return players.values(); }
	public static CommandSender getConsoleSender(){ return new CommandSender(true); }
	/**
	 * Exact case-insensitive match only; Bukkit also matches name prefixes.
	 */
	public static Player getPlayer(String name){ return players.get(name.toLowerCase()); }

}
