// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit;

/** A chat colour; its text is the colour code that the game client reads. */
public enum ChatColor {
    /**
     * Six colours only; Bukkit's ChatColor has sixteen plus formats.
     */
    AQUA('b'), DARK_GREEN('2'), DARK_RED('4'), GREEN('a'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
