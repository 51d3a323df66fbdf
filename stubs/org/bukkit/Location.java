// Bukkit stand-in.
package org.bukkit;

public class Location {

	public World world;
	double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public Location clone() {
		return new Location(world, x, y, z);
	}

	/**
	 * Ignores worlds, unlike Bukkit, which throws when the two worlds differ.
	 */
	public double distance(Location o) {
		return Math.hypot(x - o.x, Math.hypot(y - o.y, z - o.z));
	}

}
