// Bukkit stand-in.
package org.bukkit;

public class ChatColor {

	/**
	 * Plain Strings here, where Bukkit uses enum constants.
	 */
	public static final String RED = "\u00A7c", AQUA = "\u00A7b";

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
	}

}
