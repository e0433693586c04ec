// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

/** A stack of items; bone meal is INK_SACK with data value 15. */
public class ItemStack {
    private final Material type;
    private final MaterialData data;
    private int amount;

    public ItemStack(Material type) {
        this(type, 1, (byte) 0);
    }

    public ItemStack(Material type, int amount, byte data) {
        this.type = type;
        this.amount = amount;
        this.data = new MaterialData(data);
    }

    public Material getType() {
        return type;
    }

    public MaterialData getData() {
        return data;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + type + ":" + data.getData();
    }
}
