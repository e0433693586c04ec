// Stand-in for the host: the server console, written for this project. It loads the plug-in as a
// server does and acts, one line at a time, as the player and the world "world" or another.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.world.ChunkPopulateEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutItemStack;
import org.getspout.spoutapi.material.CustomBlock;
import org.getspout.spoutapi.material.MaterialData;
import org.getspout.spoutapi.material.item.GenericCustomTool;

/**
 * Lines: custom NAME | tool NAME USES | op | deop | hold bonemeal|NAME|air [AMOUNT] | hand | place X Y Z NAME |
 * click X Y Z | populate CX CZ | world NAME | wait SECONDS | /COMMAND ARGS... | stop
 */
public class Console {
    public final Server server;
    public final Player player = new Player();
    private World world;

    /** Loads the plug-in with plugins/NAME under the folder, and enables it. */
    public Console(File folder) throws ReflectiveOperationException {
        server = new Server(folder);
        server.getPluginManager().loadPlugin();
        world = server.getWorld("world");
    }

    /** Carries out one line; false once the server has stopped. */
    public boolean handle(String line) {
        String[] words = line.trim().split("\\s+");
        PluginManager plugins = server.getPluginManager();
        switch (words[0]) {
            case "":
                break;
            case "custom":
                System.out.println(words[1] + " has custom id " + new CustomBlock(words[1]).getCustomId());
                break;
            case "tool":
                new GenericCustomTool(words[1], Short.parseShort(words[2]));
                System.out.println(words[1] + " wears out after " + words[2] + " uses");
                break;
            case "op":
            case "deop":
                player.setOp(words[0].equals("op"));
                break;
            case "hold":
                int amount = words.length > 2 ? Integer.parseInt(words[2]) : 1;
                player.setItemInHand(words[1].equals("bonemeal") ? new ItemStack(Material.INK_SACK, amount, (byte) 15)
                        : words[1].equals("air") ? new ItemStack(Material.AIR)
                        : new SpoutItemStack(MaterialData.getCustomItem(words[1]), amount));
                break;
            case "hand":
                System.out.println("in hand: " + player.getItemInHand());
                break;
            case "place":
                Block placed = block(world, words);
                SpoutManager.getMaterialManager().overrideBlock(placed, (CustomBlock) MaterialData.getCustomItem(words[4]));
                plugins.callEvent(new BlockPlaceEvent(placed));
                break;
            case "click":
                plugins.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block(world, words)));
                break;
            case "populate":
                plugins.callEvent(new ChunkPopulateEvent(new Chunk(world, Integer.parseInt(words[1]), Integer.parseInt(words[2]))));
                break;
            case "world":
                world = server.createWorld(words[1]);
                break;
            case "wait":
                server.getScheduler().advance(Integer.parseInt(words[1]) * 20L);
                break;
            case "stop":
                plugins.disablePlugins();
                return false;
            default:
                if (!words[0].startsWith("/") || !plugins.dispatchCommand(player, line.trim().substring(1))) {
                    System.out.println("Unknown command: " + line);
                }
        }
        return true;
    }

    private static Block block(World world, String[] words) {
        return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    /** Reads lines from standard input until stop or its end, then disables the plug-in. */
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        Console console = new Console(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        boolean running = true;
        while (running) {
            String line = in.readLine();
            try {
                running = console.handle(line == null ? "stop" : line);
            } catch (RuntimeException e) {
                System.out.println("Could not do '" + line + "': " + e);
            }
        }
    }
}
