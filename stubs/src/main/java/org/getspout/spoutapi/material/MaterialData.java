// Stand-in for the host: the part of the Spout API that Spree calls, written for this project, not Spout.
package org.getspout.spoutapi.material;

import java.util.ArrayList;
import java.util.List;

/** Finds custom blocks and items by custom id (from 1) or by name; null where there is none. */
public class MaterialData {
    private static final List<CustomBlock> CUSTOM_BLOCKS = new ArrayList<CustomBlock>();

    static int register(CustomBlock block) {
        CUSTOM_BLOCKS.add(block);
        return CUSTOM_BLOCKS.size();
    }

    public static CustomBlock getCustomBlock(int customId) {
        return customId >= 1 && customId <= CUSTOM_BLOCKS.size() ? CUSTOM_BLOCKS.get(customId - 1) : null;
    }

    public static Material getCustomItem(int customId) {
        return getCustomBlock(customId);
    }

    /** The newest custom item of that name. */
    public static Material getCustomItem(String name) {
        for (int i = CUSTOM_BLOCKS.size() - 1; i >= 0; i--) {
            if (CUSTOM_BLOCKS.get(i).getName().equals(name)) {
                return CUSTOM_BLOCKS.get(i);
            }
        }
        return null;
    }
}
