// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit;

/** A 16 by 16 column of blocks; its coordinates count chunks, not blocks. */
public class Chunk {
    private final World world;
    private final int x;
    private final int z;

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public int getX() {
        return x;
    }

    public int getZ() {
        return z;
    }
}
