// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** A server with the world "world" and any made after; its plug-ins keep their data under plugins/ in its folder. */
public class Server {
    private final Map<String, World> worlds = new HashMap<String, World>();
    private final PluginManager pluginManager;
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public Server(File folder) {
        pluginManager = new PluginManager(this, folder);
        createWorld("world");
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    /** The world of that name, made if there is none yet. */
    public World createWorld(String name) {
        if (!worlds.containsKey(name)) {
            worlds.put(name, new World());
        }
        return worlds.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }
}
