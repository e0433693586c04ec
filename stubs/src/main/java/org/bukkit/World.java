// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.block.SpoutBlock;

/**
 * A flat world: grass (type id 2) at y 63 and below, air (0) above, until something changes it.
 * Spout is installed, so every block is a SpoutBlock. Effects, sounds and drops print a line.
 */
public class World {
    private final Map<String, SpoutBlock> blocks = new HashMap<String, SpoutBlock>();

    /** The same live block for a position each time. */
    public Block getBlockAt(int x, int y, int z) {
        String key = x + "," + y + "," + z;
        SpoutBlock block = blocks.get(key);
        if (block == null) {
            block = new SpoutBlock(this, x, y, z, y <= 63 ? 2 : 0);
            blocks.put(key, block);
        }
        return block;
    }

    /** The first position above the column's highest block that is not air. */
    public int getHighestBlockYAt(int x, int z) {
        for (int y = 255; y > 63; y--) {
            SpoutBlock block = blocks.get(x + "," + y + "," + z);
            if (block != null && (block.getTypeId() != 0 || block.getCustomBlock() != null)) {
                return y + 1;
            }
        }
        return 64;
    }

    public void playEffect(Location location, Effect effect, int data) {
        System.out.println("effect " + effect + " at " + location);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + location);
    }

    public void dropItem(Location location, ItemStack item) {
        System.out.println("drop " + item + " at " + location);
    }
}
