/*
 * Handles the plugin's main command. With no arguments it prints a help page headed by the version
 * from the plugin description. With "reload" it calls HydraPing.reload to reread the config, then
 * confirms using the current PREFIX.
 */
package commands;

import main.HydraPing;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HydraPingCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(args.length==0){
			
			sender.sendMessage(" ");
			sender.sendMessage("   §b§lHydra§f§lPing §7v"+HydraPing.getPlugin().getDescription().getVersion());
			sender.sendMessage("       §7§oMade by ExampleDev");
			sender.sendMessage(" ");
			sender.sendMessage(" §3§l» §b/HydraPing §f- §7Shows help for the HydraPing plugin");
			sender.sendMessage(" §3§l» §b/HydraPing reload §f- §7Reloads the config");
			sender.sendMessage(" §3§l» §b/Ping §f- §7Shows your current ping");
			sender.sendMessage(" §3§l» §b/Ping <Player> §f- §7Shows <Player>'s current ping");
			sender.sendMessage(" §3§l» §b/LivePing §f- §7Shows your current ping above your hotbar");
			sender.sendMessage(" ");
			
		}else if(args.length>0){
			
			// Only the first argument is checked and case is ignored, so "/HydraPing RELOAD extra"
			// also reloads.
			if(args[0].equalsIgnoreCase("reload")){
				
				HydraPing.reload();
				// PREFIX is read after reload, so this confirmation already shows a prefix that
				// was just changed in the config.
				sender.sendMessage(HydraPing.PREFIX+"Succsessfully reloaded the config.");
				
			}
				
		}
		
		// Returning false makes Bukkit also send the command's usage text, here for an unknown argument.
		return args.length==0||args[0].equalsIgnoreCase("reload");
	}

}
