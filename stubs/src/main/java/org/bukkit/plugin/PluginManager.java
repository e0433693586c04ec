// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads, enables and disables the plug-in, hands it its commands and passes events to its listeners. */
public class PluginManager {
    private final Server server;
    private final File folder;
    private final Map<JavaPlugin, Map<String, Object>> plugins = new LinkedHashMap<JavaPlugin, Map<String, Object>>();
    private final List<Handler> handlers = new ArrayList<Handler>();

    public PluginManager(Server server, File folder) {
        this.server = server;
        this.folder = folder;
    }

    /** Reads plugin.yml from the class path, makes its main class, hands it plugins/NAME and enables it. */
    public void loadPlugin() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(PluginManager.class.getClassLoader().getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(server, new File(new File(folder, "plugins"), name), name);
        plugins.put(plugin, description);
        plugin.onEnable();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method, plugin));
            }
        }
    }

    /** Hands the event to each handler whose parameter takes it; a handler's exception is printed. */
    public void callEvent(Object event) {
        for (Handler handler : new ArrayList<Handler>(handlers)) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException e) {
                    e.getCause().printStackTrace();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Hands "name args..." to the plug-in whose plugin.yml declares the command, case ignored; false if none does. */
    @SuppressWarnings("unchecked")
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        for (Map.Entry<JavaPlugin, Map<String, Object>> plugin : plugins.entrySet()) {
            Map<String, Object> commands = (Map<String, Object>) plugin.getValue().get("commands");
            for (String command : commands.keySet()) {
                if (command.equalsIgnoreCase(words[0])) {
                    // Aliases are not matched and onCommand's result is dropped; Bukkit sends the
                    // usage text when it gives false.
                    plugin.getKey().onCommand(sender, new Command(command), words[0], Arrays.copyOfRange(words, 1, words.length));
                    return true;
                }
            }
        }
        return false;
    }

    /** Each plug-in's PluginDisableEvent reaches the listeners still registered, then its onDisable runs. */
    public void disablePlugins() {
        for (JavaPlugin plugin : plugins.keySet()) {
            callEvent(new PluginDisableEvent(plugin));
            plugin.onDisable();
            // Handlers are removed but the plug-in's scheduled tasks are not cancelled, unlike
            // Bukkit, which cancels them.
            for (Handler handler : new ArrayList<Handler>(handlers)) {
                if (handler.plugin == plugin) {
                    handlers.remove(handler);
                }
            }
        }
        plugins.clear();
    }

    private static class Handler {
        final Listener listener;
        final Method method;
        final JavaPlugin plugin;

        Handler(Listener listener, Method method, JavaPlugin plugin) {
            this.listener = listener;
            this.method = method;
            this.plugin = plugin;
        }
    }
}
