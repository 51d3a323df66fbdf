/*
 * Replaces normal chat while Plugin.Enabled is true: each event is cancelled, the formatted line
 * is sent to players in range, and a hologram bubble is redrawn over the speaker each tick. map
 * holds each speaker's current bubble text; scheduled tasks draw only while it still matches
 * theirs, so a newer message takes over.
 */
package com.dormefen.chatbubbles.listeners;

import com.dormefen.chatbubbles.ChatBubblesPlugin;
import com.dormefen.chatbubbles.handlers.Hologram;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatListener implements Listener {
	
	/**
	 * Concurrent because the async chat thread writes it while main-thread tasks read and remove
	 * entries.
	 */
	public static ConcurrentHashMap<Player, String> map = new ConcurrentHashMap<Player, String>();
	public Hologram hologram;
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event){
		if(ChatBubblesPlugin.configUtil.getConfig().getBoolean("Plugin.Enabled")){
			final String bubbleMessage = ChatColor.translateAlternateColorCodes('&', ChatBubblesPlugin.configUtil.getConfig().getString("Bubble.Syntax").replace("%message%", event.getMessage()).replace("%player%", event.getPlayer().getName()));
			String chatMessage = ChatColor.translateAlternateColorCodes('&', ChatBubblesPlugin.configUtil.getConfig().getString("Chat.Syntax").replace("%message%", event.getMessage()).replace("%player%", event.getPlayer().getName()));
			int distance = ChatBubblesPlugin.configUtil.getConfig().getInt("Chat.Distance");
			
			// Cancelling stops the server's own broadcast; it happens even when Chat.Enabled is
			// false, which silences chat entirely.
			event.setCancelled(true);
			if(ChatBubblesPlugin.configUtil.getConfig().getBoolean("Chat.Enabled")){
				for(Player p : Bukkit.getOnlinePlayers()){
					// A distance of 0 means no range limit.
					if(distance == 0){
						p.sendMessage(chatMessage);
					}else{
						// Same world is checked first, since Location.distance throws for
						// locations in different worlds.
						if(event.getPlayer().getWorld().equals(p.getWorld()) && event.getPlayer().getLocation().distance(p.getLocation()) <= distance){
							p.sendMessage(chatMessage);
						}
					}
				}
			}
			if(ChatBubblesPlugin.configUtil.getConfig().getBoolean("Bubble.Enabled")){
				// Repeating the same text, ignoring case, while its bubble is still up returns
				// here, so no duplicate tasks are scheduled.
				if(map.containsKey(event.getPlayer()) && bubbleMessage.equalsIgnoreCase(map.get(event.getPlayer()))) return;
				
				map.put(event.getPlayer(), bubbleMessage);
				// Re-show the bubble every tick until the delay runs out
				for(long i = 1; i < ChatBubblesPlugin.configUtil.getConfig().getInt("Bubble.Delay"); i++){
	              // With Bubble.Delay 140, tasks run at delays 1 through 139, each drawing once.
	              Bukkit.getScheduler().scheduleSyncDelayedTask(ChatBubblesPlugin.getInstance(), new Runnable(){                                           
	            	  	public void run(){
	                    	if(map.containsKey(event.getPlayer()) && map.get(event.getPlayer()).equals(bubbleMessage)){
                    		 	if(event.getPlayer() == null) return;
	                    	 	Location location = event.getPlayer().getLocation();
	                    	 	location.setY(location.getY() + 0.2);
	                    	 	Hologram hologram = new Hologram(new String[] {bubbleMessage}, location);
	                    	 	hologram.showAllTemp(event.getPlayer(), 1);
	                    	}
	                	}          
	              }, i);
				}
				Bukkit.getScheduler().scheduleSyncDelayedTask(ChatBubblesPlugin.getInstance(), new Runnable(){                                  
            	  	public void run(){
                    	// The two-argument remove clears the entry only if it still holds this
                    	// bubble, so a newer message's entry survives.
                    	map.remove(event.getPlayer(), bubbleMessage);
                	}          
              }, ChatBubblesPlugin.configUtil.getConfig().getInt("Bubble.Delay"));
			}
		}
	}

}
