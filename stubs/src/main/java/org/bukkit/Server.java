// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit;

import java.io.File;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** A server with one world, "world"; its plug-ins keep their data under plugins/ in its folder. */
public class Server {
    private final World world = new World();
    private final PluginManager pluginManager;
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public Server(File folder) {
        pluginManager = new PluginManager(this, folder);
    }

    public World getWorld(String name) {
        return "world".equals(name) ? world : null;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }
}
