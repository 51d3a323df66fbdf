// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {

	private String name;
	public List<String> permissions = new ArrayList<>();
	public List<String> messages = new ArrayList<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * A list lookup only, where Bukkit also applies op status and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " <- " + message);
	}

}
