// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.metadata.*;

public class Player extends CommandSender {

	private final String name;
	private final Map<String, List<MetadataValue>> metadata = new HashMap<>();

	public Player(String name){
		super(false);
		this.name = name;
	}

	public String getName(){ return name; }
	@Override
	public void sendMessage(String message){ System.out.println("["+name+"] "+message); }
	public List<MetadataValue> getMetadata(String key){ return metadata.getOrDefault(key, Collections.emptyList()); }
	/**
	 * Replaces every value for the key; Bukkit keeps one per plugin.
	 */
	public void setMetadata(String key, MetadataValue value){ metadata.put(key, Collections.singletonList(value)); }

}
