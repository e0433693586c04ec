// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private final int typeId;

    public Block(World world, int x, int y, int z, int typeId) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.typeId = typeId;
    }

    /**
     * Fixed when made; Bukkit's gives the block's current type.
     */
    public int getTypeId() {
        return typeId;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
