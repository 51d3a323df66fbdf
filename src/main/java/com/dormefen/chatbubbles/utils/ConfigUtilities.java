/*
 * Holds one YAML file in the plugin's data folder: it is loaded at construction if it exists,
 * otherwise started empty, and saveConfig writes it back after creating any missing parent
 * folders.
 */
package com.dormefen.chatbubbles.utils;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigUtilities {

	private File file;
	private YamlConfiguration config;

	public ConfigUtilities(JavaPlugin plugin, String fileName) {
		file = new File(plugin.getDataFolder(), fileName);
		config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			file.getParentFile().mkdirs();
			config.save(file);
		} catch(IOException e) {
			// A failed save is only printed, and the in-memory config keeps its edits.
			e.printStackTrace();
		}
	}

}
