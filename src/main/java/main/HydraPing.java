/*
 * onEnable stores the static instance, loads settings through reload, binds the three command
 * executors and starts a repeating task that sends each opted-in player their colored ping on the
 * action bar. reload must run after plugin is set, because it reaches the config through that
 * field. The settings are static fields read by the commands and the task, so a reload changes
 * messages at once, but the task period is fixed when scheduled.
 */
package main;

import commands.HydraPingCMD;
import commands.LivePingCMD;
import commands.PingCMD;

import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class HydraPing extends JavaPlugin {
	
	private static HydraPing plugin;
	public static HydraPing getPlugin(){ return plugin; }
	
	/**
	 * Public and static so the commands can prefix their messages; reload replaces it with the
	 * configured value.
	 */
	public static String PREFIX = "§3[§b§lHydra§f§lPing§3] §b";
	private static int updateInterval = 1;
	private static String liveMessage = "§bPing §3➟ §b%ping%ms";
	
	@Override
	public void onEnable() {
		plugin = this;
		reload();

		getCommand("HydraPing").setExecutor(new HydraPingCMD());
		getCommand("Ping").setExecutor(new PingCMD());
		getCommand("LivePing").setExecutor(new LivePingCMD());

		// Starts with no delay and repeats every 20 ticks per configured interval, e.g. an
		// interval of 3 gives a period of 60 ticks.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()){
					List<MetadataValue> values = p.getMetadata("HydraPing_live");
					if(!values.isEmpty() && values.get(0).asBoolean()){
						sendActionbar(p, liveMessage.replace("%ping%", getFormattedPing(p)));
					}
				}
			}
		}, 0, 20*updateInterval);
		
		
		Bukkit.getConsoleSender().sendMessage(PREFIX+"Succsessfully enabled the HydraPing plugin by ExampleDev");
	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(PREFIX+"Succsessfully disabled the HydraPing plugin by ExampleDev");
	}

	
	
	public static void reload(){
		plugin.reloadConfig();
		FileConfiguration config = plugin.getConfig();
		
		config.options().header("\n \n"+plugin.getDescription().getFullName()+" by "+plugin.getDescription().getAuthors().toString().replace("[", "").replace("]", "")+" \n \n"+
								"%ping% = The ping of the player in milliseconds (ms)"+
								"\n \n ");
		
		// Each key is read when present and otherwise written with its default; read text has &
		// turned into the § color character.
		if(config.isSet("prefix")){
			PREFIX=config.getString("prefix").replace('&', '§');
		}else{
			config.set("prefix", "&3[&b&lHydra&f&lPing&3] &b");
		}
		
		if(config.isSet("update interval")){
			updateInterval=config.getInt("update interval");
		}else{
			config.set("update interval", 1);
		}
		
		if(config.isSet("live message")){
			liveMessage=config.getString("live message").replace('&', '§');
		}else{
			config.set("live message", "&bPing &3➟ &b%ping%ms");
		}
		
		plugin.saveConfig();
	}
	
	public static int getPing(Player p){
		return ((CraftPlayer)p).getHandle().ping;
	}
	
	public static String getFormattedPing(Player p){
		int ping = getPing(p);
		// For example, 50 fails the first check and passes the second, so it is yellow; 180 is
		// dark red, and anything above 200 is aqua.
		if(ping<=20){
			return "§a"+ping;
		}else if(ping<=100&&ping>20){
			return "§e"+ping;
		}else if(ping<=150&&ping>100){
			return "§c"+ping;
		}else if(ping<=200){
			return "§4"+ping;
		}else{
			return "§b"+ping;
		}
	}
	
	public static void sendActionbar(Player player, String message) {
        // The message is colored, then its backslashes and quotes are escaped so it fits inside
        // the JSON string literal, e.g. a quote becomes \".
        IChatBaseComponent iChatBaseComponent =
                IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
        // chat position 2 shows the message above the hotbar
        PacketPlayOutChat packet = new PacketPlayOutChat(iChatBaseComponent, (byte)2);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }

}
