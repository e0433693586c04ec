// Stand-in for the host: the part of the Spout API that Spree calls, written for this project, not Spout.
package org.getspout.spoutapi.block;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.getspout.spoutapi.material.CustomBlock;

/** A block of the world that may hold a custom block; null where it holds none. */
public class SpoutBlock extends Block {
    private CustomBlock customBlock;

    public SpoutBlock(World world, int x, int y, int z, int typeId) {
        super(world, x, y, z, typeId);
    }

    public CustomBlock getCustomBlock() {
        return customBlock;
    }

    public CustomBlock getBlockType() {
        return customBlock;
    }

    public void setCustomBlock(CustomBlock customBlock) {
        this.customBlock = customBlock;
    }
}
