// Stand-in for the host: the part of the Spout API that Spree calls, written for this project, not Spout.
package org.getspout.spoutapi.material;

import java.util.ArrayList;
import java.util.List;

/** Finds custom blocks and items by custom id (from 1) or by name; null where there is none. */
public class MaterialData {
    private static final List<Material> CUSTOM_ITEMS = new ArrayList<Material>();

    /** Gives the custom item the next custom id. */
    public static int register(Material item) {
        CUSTOM_ITEMS.add(item);
        return CUSTOM_ITEMS.size();
    }

    public static CustomBlock getCustomBlock(int customId) {
        Material item = getCustomItem(customId);
        return item instanceof CustomBlock ? (CustomBlock) item : null;
    }

    public static Material getCustomItem(int customId) {
        return customId >= 1 && customId <= CUSTOM_ITEMS.size() ? CUSTOM_ITEMS.get(customId - 1) : null;
    }

    /** The newest custom item of that name. */
    public static Material getCustomItem(String name) {
        for (int i = CUSTOM_ITEMS.size() - 1; i >= 0; i--) {
            if (CUSTOM_ITEMS.get(i).getName().equals(name)) {
                return CUSTOM_ITEMS.get(i);
            }
        }
        return null;
    }
}
