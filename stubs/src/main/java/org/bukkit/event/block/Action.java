// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
