/*
 * Toggles the saved Plugin.Enabled flag for senders with chatbubbles.admin and saves it, so the
 * chat listener sees the new value on its next event; other senders only get a refusal message.
 */
package com.dormefen.chatbubbles.commands;

import com.dormefen.chatbubbles.ChatBubblesPlugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CmdChatBubbles implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if(sender.hasPermission("chatbubbles.admin")){
			if(ChatBubblesPlugin.configUtil.getConfig().getBoolean("Plugin.Enabled")){
				ChatBubblesPlugin.configUtil.getConfig().set("Plugin.Enabled", false);
				sender.sendMessage(ChatColor.RED + "[ChatBubbles] " + ChatColor.AQUA + "Plugin disabled.");
			}else{
				ChatBubblesPlugin.configUtil.getConfig().set("Plugin.Enabled", true);
				sender.sendMessage(ChatColor.RED + "[ChatBubbles] " + ChatColor.AQUA + "Plugin enabled.");
			}
			ChatBubblesPlugin.configUtil.saveConfig();
		}else{
			sender.sendMessage(ChatColor.RED + "[ChatBubbles] " + ChatColor.AQUA + "You do not have \"ChatBubbles.Admin\" permission.");
		}
		
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}

}
