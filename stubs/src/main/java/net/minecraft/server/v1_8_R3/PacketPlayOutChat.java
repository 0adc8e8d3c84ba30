// Stand-in for Minecraft's chat packet.
package net.minecraft.server.v1_8_R3;

/**
 * Only stores its two arguments, unlike Minecraft's packet, which also serializes them.
 */
public class PacketPlayOutChat {

	IChatBaseComponent component;
	byte type;

	public PacketPlayOutChat(IChatBaseComponent component, byte type){
		this.component = component;
		this.type = type;
	}

}
