// Stand-in for CraftBukkit's CraftPlayer.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.*;

import org.bukkit.entity.*;

public class CraftPlayer extends Player {

	private final EntityPlayer handle = new EntityPlayer();

	/**
	 * CraftBukkit's wraps an existing EntityPlayer instead.
	 */
	public CraftPlayer(String name, int ping){
		super(name);
		handle.ping = ping;
		handle.playerConnection = new EntityPlayer.PlayerConnection(name);
	}

	public EntityPlayer getHandle(){ return handle; }

}
