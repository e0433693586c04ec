// Stand-in for the host: the part of the Spout API that Spree calls, written for this project, not Spout.
package org.getspout.spoutapi.inventory;

import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.material.Material;
import org.getspout.spoutapi.material.Tool;
import org.getspout.spoutapi.material.item.GenericCustomTool;

/** A stack that knows its custom material; a vanilla stack has none. */
public class SpoutItemStack extends ItemStack {
    private final Material material;

    public SpoutItemStack(ItemStack item) {
        super(item.getType(), item.getAmount(), item.getData().getData());
        material = item instanceof SpoutItemStack ? ((SpoutItemStack) item).material : null;
    }

    public SpoutItemStack(Material material, int amount) {
        super(org.bukkit.Material.FLINT, amount, (byte) 0);
        this.material = material;
    }

    public Material getMaterial() {
        return material;
    }

    @Override
    public String toString() {
        return material == null ? super.toString() : getAmount() + " " + material
                + (material instanceof Tool ? " worn " + GenericCustomTool.getDurability(this) : "");
    }
}
