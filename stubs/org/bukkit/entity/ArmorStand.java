// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand {

	public Location location;
	public String name;

	public ArmorStand(Location location) {
		this.location = location;
		location.world.entities.add(this);
	}

	/**
	 * The visibility and gravity setters do nothing here, unlike Bukkit.
	 */
	public void setVisible(boolean visible) {
	}

	public void setGravity(boolean gravity) {
	}

	public void setCustomName(String name) {
		this.name = name;
	}

	public void setCustomNameVisible(boolean visible) {
	}

	public void remove() {
		location.world.entities.remove(this);
	}

}
