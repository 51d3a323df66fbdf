// Minecraft world stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.ArmorStand;

public class World {

	public List<ArmorStand> entities = new ArrayList<>();

	/**
	 * Only ArmorStands here, where Bukkit's spawn is generic.
	 */
	public ArmorStand spawn(Location location, Class<ArmorStand> type) {
		return new ArmorStand(location.clone());
	}

}
