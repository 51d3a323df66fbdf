/*
 * Entry point that, on enable, stores itself as the static instance, creates the shared config
 * helper, adds defaults for the bubble and chat settings and saves them. It then registers the
 * chat listener and the chatbubbles command. Those classes reach config and scheduler state
 * through the static configUtil and getInstance, so they depend on onEnable having run first.
 */
package com.dormefen.chatbubbles;

import com.dormefen.chatbubbles.commands.CmdChatBubbles;
import com.dormefen.chatbubbles.listeners.PlayerChatListener;
import com.dormefen.chatbubbles.utils.ConfigUtilities;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatBubblesPlugin extends JavaPlugin {
	
	public static ConfigUtilities configUtil;
	private static ChatBubblesPlugin instance;

	public void onEnable() {
		instance = this;
		
		ChatBubblesPlugin.configUtil = new ConfigUtilities(this, "config.yml");
		configUtil.getConfig().options().copyDefaults(true);
		// Uses set rather than addDefault, so each enable turns the plugin back on even if the
		// command had switched it off and saved that.
		configUtil.getConfig().set("Plugin.Enabled", true);

		configUtil.getConfig().addDefault("Bubble.Syntax", "&e%message%");
		configUtil.getConfig().addDefault("Bubble.Delay", 140);
		configUtil.getConfig().addDefault("Bubble.Enabled", true);
		
		configUtil.getConfig().addDefault("Chat.Syntax", "&c%player%> &e%message%");
		configUtil.getConfig().addDefault("Chat.Distance", 20);
		configUtil.getConfig().addDefault("Chat.Enabled", true);
		
		configUtil.saveConfig();
		
		Bukkit.getPluginManager().registerEvents(new PlayerChatListener(), this);
		super.getCommand("chatbubbles").setExecutor(new CmdChatBubbles());
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[ChatBubbles] " + ChatColor.AQUA + "Plugin enabled.");
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[ChatBubbles] " + ChatColor.AQUA + "Plugin disabled.");
	}
	
	public static ChatBubblesPlugin getInstance(){
		return instance;
	}

}
