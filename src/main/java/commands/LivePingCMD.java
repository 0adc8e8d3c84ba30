/*
 * Toggles a player's live ping display by flipping the boolean metadata key "HydraPing_live". The
 * repeating task in HydraPing reads that key on each run to decide who gets the action bar
 * message.
 */
package commands;

import java.util.List;

import main.HydraPing;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.metadata.MetadataValue;

public class LivePingCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(sender instanceof Player){
			
			Player p = (Player) sender;
			List<MetadataValue> values = p.getMetadata("HydraPing_live");
			// A player with no metadata yet counts as off, so the first use turns the monitor on.
			if(values.isEmpty()||!values.get(0).asBoolean()){
				p.setMetadata("HydraPing_live", new FixedMetadataValue(HydraPing.getPlugin(), true));
				p.sendMessage(HydraPing.PREFIX+"Succsessfully enabled the live ping monitor!");
			}else{
				p.setMetadata("HydraPing_live", new FixedMetadataValue(HydraPing.getPlugin(), false));
				p.sendMessage(HydraPing.PREFIX+"Succsessfully disabled the live ping monitor!");
			}
			
			
		}else{
			// Any non-player sender, such as the console, is refused, because the metadata is
			// stored on a Player.
			sender.sendMessage(HydraPing.PREFIX+"Only players can execute this command.");
		}
		
		return true;
	}

}
