// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit;

public class Location {
    private final double x;
    private final double y;
    private final double z;

    /**
     * The world is dropped here; Bukkit's Location keeps it.
     */
    public Location(World world, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    @Override
    public String toString() {
        return getBlockX() + "," + getBlockY() + "," + getBlockZ();
    }
}
