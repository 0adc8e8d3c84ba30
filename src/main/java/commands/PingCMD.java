/*
 * Reports ping: with no arguments the sender's own, and with a name that online player's, gated by
 * the HydraPing.ping.others permission; both are colored by HydraPing.getFormattedPing.
 */
package commands;

import main.HydraPing;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PingCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(args.length==0){
			
			if(sender instanceof Player){
				
				Player p = (Player) sender;
				p.sendMessage(HydraPing.PREFIX+"Your current ping is: "+HydraPing.getFormattedPing(p)+"ms");
				
			}else{sender.sendMessage(HydraPing.PREFIX+"Only players can use this command.");}
			
		}else if(args.length>0){
			
			// Any argument count above zero lands here, only args[0] is used as the name, and the
			// permission is checked before the lookup.
			if(sender.hasPermission("HydraPing.ping.others")){
				
				Player t = Bukkit.getPlayer(args[0]);
				if(t!=null){
					// The §4 is overridden by the color code getFormattedPing puts in front of the
					// number, so the number shows in its tier color.
					sender.sendMessage(HydraPing.PREFIX+t.getName()+"'s current ping is: §4"+HydraPing.getFormattedPing(t)+"ms");
				}else{
					sender.sendMessage(HydraPing.PREFIX+"This player is not online.");
				}
				
			}else{
				sender.sendMessage(HydraPing.PREFIX+"You do not have permissions for this command.");
			}
			
		}
		
		// Returning true on every path means Bukkit never adds its usage text.
		return true;
	}

}
