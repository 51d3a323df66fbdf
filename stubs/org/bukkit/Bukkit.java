// Bukkit stand-in.
package org.bukkit;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {

	public static Server server = new Server();

	public static Server getPluginManager() {
		return server;
	}

	/**
	 * Gives the Server, not Bukkit's separate BukkitScheduler.
	 */
	public static Server getScheduler() {
		return server;
	}

	public static List<Player> getOnlinePlayers() {
		return server.players;
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

}
