// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit.event.server;

import org.bukkit.plugin.java.JavaPlugin;

/** A plug-in is being disabled; every listener still registered hears it. */
public class PluginDisableEvent {
    private final JavaPlugin plugin;

    public PluginDisableEvent(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public JavaPlugin getPlugin() {
        return plugin;
    }
}
