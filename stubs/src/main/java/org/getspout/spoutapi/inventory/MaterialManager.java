// Stand-in for the host: the part of the Spout API that Spree calls, written for this project, not Spout.
package org.getspout.spoutapi.inventory;

import org.bukkit.block.Block;
import org.getspout.spoutapi.block.SpoutBlock;
import org.getspout.spoutapi.material.CustomBlock;

public class MaterialManager {
    /** Puts the custom block into the block, and prints the change. */
    public void overrideBlock(Block block, CustomBlock customBlock) {
        ((SpoutBlock) block).setCustomBlock(customBlock);
        System.out.println("block " + block + " = " + customBlock);
    }
}
