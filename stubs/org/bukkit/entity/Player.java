// Bukkit stand-in; a player joins the server when made.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Location location;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
		Bukkit.server.players.add(this);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.world;
	}

}
