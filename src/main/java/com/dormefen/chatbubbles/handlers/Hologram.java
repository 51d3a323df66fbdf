/*
 * Shows each line of text as the visible name of an invisible, gravity-free armor stand in the
 * player's world, removed by a task scheduled the given number of ticks later.
 */
package com.dormefen.chatbubbles.handlers;

import com.dormefen.chatbubbles.ChatBubblesPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

public class Hologram {

	private String[] lines;
	private Location location;

	public Hologram(String[] lines, Location location) {
		this.lines = lines;
		this.location = location;
	}

	public void showAllTemp(Player player, int ticks) {
		for(String line : lines){
			final ArmorStand stand = player.getWorld().spawn(location, ArmorStand.class);
			stand.setVisible(false);
			stand.setGravity(false);
			stand.setCustomName(line);
			stand.setCustomNameVisible(true);
			Bukkit.getScheduler().scheduleSyncDelayedTask(ChatBubblesPlugin.getInstance(), new Runnable(){
				public void run(){
					stand.remove();
				}
			}, ticks);
			// Lowers the stored Location itself by 0.25 per line, so the caller's Location moves
			// too and a later call starts lower: three lines from y 3 leave it at 2.25.
			location.setY(location.getY() - 0.25);
		}
	}

}
