// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** The one player: an op has every permission, anyone else none. Messages print without colour codes. */
public class Player implements CommandSender {
    private final PlayerInventory inventory = new PlayerInventory(new ItemStack(Material.AIR));
    private boolean op;

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("to player: " + message.replaceAll("\u00A7.", ""));
    }

    @Override
    public boolean hasPermission(String permission) {
        // The name is ignored; in Bukkit a permission may default to true for non-ops.
        return op;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
