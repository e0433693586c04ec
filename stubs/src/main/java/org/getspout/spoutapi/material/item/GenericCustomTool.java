// Stand-in for the host: the part of the Spout API that Spree calls, written for this project, not Spout.
package org.getspout.spoutapi.material.item;

import java.util.Map;
import java.util.WeakHashMap;

import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.material.Material;
import org.getspout.spoutapi.material.MaterialData;
import org.getspout.spoutapi.material.Tool;

/** A custom tool; each stack of it keeps how worn it is, from 0 when new. */
public class GenericCustomTool extends Material implements Tool {
    private static final Map<ItemStack, Short> WORN = new WeakHashMap<ItemStack, Short>();
    private final short maxDurability;

    public GenericCustomTool(String name, short maxDurability) {
        super(name);
        this.maxDurability = maxDurability;
        MaterialData.register(this);
    }

    @Override
    public short getMaxDurability() {
        return maxDurability;
    }

    public static short getDurability(ItemStack is) {
        Short worn = WORN.get(is);
        return worn == null ? 0 : worn;
    }

    public static void setDurability(ItemStack is, short durability) {
        WORN.put(is, durability);
    }
}
