// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit;

/** Vanilla item types. FLINT is what a Spout custom item's stack is made of. */
public enum Material {
    AIR, INK_SACK, FLINT
}
