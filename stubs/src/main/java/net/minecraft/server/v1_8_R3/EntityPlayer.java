// Stand-in for Minecraft's server-side player and its connection.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	public int ping;
	public PlayerConnection playerConnection;

	public static class PlayerConnection {

		private final String name;

		public PlayerConnection(String name){ this.name = name; }

		/**
		 * Prints instead of sending to the client.
		 */
		public void sendPacket(PacketPlayOutChat packet){
			System.out.println("["+name+(packet.type==2 ? " action bar] " : "] ")+packet.component.text);
		}
	}

}
