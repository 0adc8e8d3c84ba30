// Stand-in for Minecraft's chat component.
package net.minecraft.server.v1_8_R3;

import com.google.gson.*;

public class IChatBaseComponent {

	String text;

	public static class ChatSerializer {
		/**
		 * Keeps only top-level text.
		 */
		public static IChatBaseComponent a(String json){ return new Gson().fromJson(json, IChatBaseComponent.class); }
	}

}
