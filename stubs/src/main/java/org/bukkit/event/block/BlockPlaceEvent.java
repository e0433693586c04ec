// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit.event.block;

import org.bukkit.block.Block;

/** A player has placed a block. */
public class BlockPlaceEvent {
    private final Block placed;

    public BlockPlaceEvent(Block placed) {
        this.placed = placed;
    }

    public Block getBlockPlaced() {
        return placed;
    }

    public Block getBlock() {
        return placed;
    }
}
