/*
 * Drives the plug-in end to end through a Console built over a fresh temporary folder. Each test
 * feeds it console lines and captures what they print by swapping System.out. It then checks the
 * printed text, the config.yml saved under plugins/Spree, and the custom blocks left in the
 * worlds. Helpers turn block names into custom ids, and positions back into block names, so the
 * assertions read as names. Order matters: op must come before commands that need permission, and
 * a sapling must be placed before the waits that grow it.
 */
package org.RennoRio.Spree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.getspout.spoutapi.block.SpoutBlock;
import org.getspout.spoutapi.material.CustomBlock;
import org.getspout.spoutapi.material.MaterialData;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

import standin.Console;

/** Each job of the plug-in, loaded from plugin.yml by the stand-in host and driven by its console lines. */
public class SpreeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Collects everything printed during a test; run resets it so each call returns only its own
     * lines.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Kept so that restore can put the real stream back after each test.
     */
    private final PrintStream stdout = System.out;
    private Console console;

    @Before
    public void start() throws Exception {
        // Redirected before the Console is built, so the lines printed while enabling land in out;
        // the first test reads them without calling run.
        System.setOut(new PrintStream(out, true));
        console = new Console(folder.getRoot());
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    /** Carries out the console lines and gives what they printed. */
    private String run(String... lines) {
        // Cleared first, so the result holds only these lines' output and nothing from enabling or
        // earlier runs.
        out.reset();
        for (String line : lines) {
            console.handle(line);
        }
        return out.toString();
    }

    private File config(File root) {
        return new File(root, "plugins/Spree/config.yml");
    }

    private Map<String, Object> configOnDisk() throws IOException {
        // Reads the file as saved, not through the plug-in. SnakeYAML gives an unquoted number as
        // an Integer and a quoted one as a String, which is why some keys are compared with
        // numbers and others with text.
        return new Yaml().load(new String(Files.readAllBytes(config(folder.getRoot()).toPath()), StandardCharsets.UTF_8));
    }

    private int id(String name) {
        // Only meaningful after a "custom NAME" line has registered the block; this id is what
        // create and the config keys take.
        return ((CustomBlock) MaterialData.getCustomItem(name)).getCustomId();
    }

    /** The name of the custom block at that position of the world "world", null where there is none. */
    private String at(int x, int y, int z) {
        return at("world", x, y, z);
    }

    private String at(String world, int x, int y, int z) {
        // The cast holds because this world keeps every position as a SpoutBlock.
        CustomBlock block = ((SpoutBlock) console.server.getWorld(world).getBlockAt(x, y, z)).getCustomBlock();
        return block == null ? null : block.getName();
    }

    /** As an op, makes custom blocks Log, Leaves, SAPLING and Fruit and adds a tree of the type with them. */
    private void tree(int type, String sapling) {
        // op comes first so the later create is allowed; the sapling's name is a parameter so
        // eachTreeTypeHasItsShape can register one sapling per type.
        run("op", "custom Log", "custom Leaves", "custom " + sapling, "custom Fruit");
        // create takes the type, then the ids of the log, leaves, sapling and fruit, in the order
        // of the TreeType, TreeLogBlock, TreeLeavesBlock, TreeSaplingBlock and FruitBlock keys.
        run("/spree create " + type + " " + id("Log") + " " + id("Leaves") + " " + id(sapling) + " " + id("Fruit"));
    }

    @Test
    public void enablingWritesTheDefaultsAndKeepsAnExistingConfig() throws Exception {
        // Compares the whole map's text, so it depends on the key order kept in the file and in
        // the map SnakeYAML loads.
        assertEquals("{AmountOfTrees=0, CustomBoneMealItem=bonemeal, CustomBoneMealType=amount, TreeGrowTime=20,"
                + " GenerateTreesInWorld=false, TreeType1=0, TreeLogBlock1=CustomLog, TreeLeavesBlock1=CustomLeaves,"
                + " TreeSaplingBlock1=CustomSapling, FruitBlock1=AppleBlock}", configOnDisk().toString());
        assertTrue(out.toString().contains("is now Enabled!"));

        // A second Console over a folder that already holds a config checks that enabling leaves
        // that file byte for byte, without adding the missing defaults.
        File other = folder.newFolder();
        config(other).getParentFile().mkdirs();
        Files.write(config(other).toPath(), "TreeGrowTime: 5\n".getBytes(StandardCharsets.UTF_8));
        new Console(other);
        assertEquals("TreeGrowTime: 5\n", new String(Files.readAllBytes(config(other).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void helpListsTheCommandsAndExplainsEach() {
        String help = run("/spree");
        assertTrue(help.contains("/Spree Create - Create Tree") && help.contains("/Spree set [Config] [value]"));
        // /Spree with a capital letter must reach the same command, and help and ? must print the
        // same page as the bare command.
        assertEquals(help, run("/Spree help"));
        assertEquals(help, run("/spree ?"));
        assertTrue(run("/spree help create").contains("'Spree Create' Command Creates Custom Tree"));
        assertTrue(run("/spree ? reload").contains("'Spree Reload' Command Reloads config.yml File"));
        assertTrue(run("/spree help set").contains("'Spree set' Command Edits Config.yml file"));
        String types = run("/spree help treetypes");
        // The help numbers the types from 1 while the type ids start at 0, so entry 8 is type 7.
        assertTrue(types.contains("1: TreeType 0 - Default Tree") && types.contains("8: TreeType 7 - Small Tree"));
    }

    @Test
    public void setWritesTheKeyOnlyWithPermission() throws Exception {
        // Without op the player has no permission, so nothing is written and the default 20 stays.
        assertTrue(run("/spree set TreeGrowTime 7").contains("You Don't Have Permission to do this!"));
        assertEquals("20", configOnDisk().get("TreeGrowTime"));

        run("op");
        // Each key gets a value that names it, so a write landing on the wrong key would show.
        for (String key : new String[] {"CustomBoneMealItem", "CustomBoneMealType", "TreeGrowTime", "GenerateTreesInWorld"}) {
            assertTrue(run("/spree set " + key + " x" + key).contains("Done!"));
            assertEquals("x" + key, configOnDisk().get(key));
        }
        assertTrue(run("/spree set list").contains("4. GenerateTreesInWorld - Values: true|false"));
        // A key without a value prints the usage instead of writing.
        assertTrue(run("/spree set TreeGrowTime").contains("Usage: /<command> set [Config] [Value]"));
    }

    @Test
    public void reloadReadsTheConfigEditedOnDisk() throws Exception {
        // The blocks are registered before the file is written, because the file holds their
        // numeric ids.
        run("custom Log", "custom Leaves", "custom Sapling", "custom Fruit");
        Files.write(config(folder.getRoot()).toPath(), ("AmountOfTrees: 1\nTreeGrowTime: 1\nTreeType1: 3\nTreeLogBlock1: " + id("Log")
                + "\nTreeLeavesBlock1: " + id("Leaves") + "\nTreeSaplingBlock1: " + id("Sapling") + "\nFruitBlock1: " + id("Fruit") + "\n")
                .getBytes(StandardCharsets.UTF_8));
        assertTrue(run("/spree reload").contains("You Don't Have Permission to do this!"));
        assertTrue(run("op", "/spree reload").contains("Config Reloaded"));
        // The edited file's TreeGrowTime of 1 lets the sapling grow after one wait; with the
        // default of 20 it would still be a sapling, so the log proves the reload took effect.
        run("place 0 64 0 Sapling", "wait 1");
        assertEquals("Log", at(0, 64, 0));
    }

    @Test
    public void createAddsTheNextTree() throws Exception {
        assertTrue(run("/spree create 3 1 2 3 4").contains("You Don't Have Permission to do this!"));
        assertEquals("0", configOnDisk().get("AmountOfTrees"));

        // create accepts letters where ids go and stores them as given, numbered after the trees
        // already saved, so the second call becomes tree 2.
        run("op", "/spree create 3 1 2 3 4");
        assertTrue(run("/spree create 5 a b c d").contains("Done!"));
        Map<String, Object> config = configOnDisk();
        assertEquals(2, config.get("AmountOfTrees"));
        assertEquals("3", config.get("TreeType1"));
        assertEquals("5 a b c d", config.get("TreeType2") + " " + config.get("TreeLogBlock2") + " " + config.get("TreeLeavesBlock2")
                + " " + config.get("TreeSaplingBlock2") + " " + config.get("FruitBlock2"));
        // Too few arguments print the usage, and AmountOfTrees stays at 2.
        assertTrue(run("/spree create 1 2").contains("Usage: /<command> Create"));
        assertEquals(2, configOnDisk().get("AmountOfTrees"));
    }

    @Test
    public void aPlacedSaplingGrowsAfterTheGrowTimeUnlessReplaced() {
        tree(3, "Sapling");
        // With grow time 5, both saplings are one step short after wait 4. The one at x 5 is
        // replaced with Stone before the last wait, so it does not grow, while the one at x 0
        // grows into type 3's log, leaves and fruit stacked upward.
        run("/spree set TreeGrowTime 5", "custom Stone", "place 0 64 0 Sapling", "place 5 64 0 Sapling", "wait 4");
        assertEquals("Sapling", at(0, 64, 0));
        run("place 5 64 0 Stone", "wait 1");
        assertEquals("Log", at(0, 64, 0));
        assertEquals("Leaves", at(0, 65, 0));
        assertEquals("Fruit", at(0, 66, 0));
        assertEquals("Stone", at(5, 64, 0));
        assertNull(at(5, 65, 0));
    }

    @Test
    public void aSaplingGrowsInTheWorldItWasPlacedIn() {
        tree(3, "Sapling");
        // stop grows the saplings still standing, so the one placed after the wait also becomes a
        // log. Both trees must land in world "other", and "world" stays empty at 0,64,0.
        run("/spree set TreeGrowTime 1", "world other", "place 0 64 0 Sapling", "wait 1", "place 5 64 0 Sapling", "stop");
        assertEquals("Log", at("other", 0, 64, 0));
        assertEquals("Log", at("other", 5, 64, 0));
        assertNull(at(0, 64, 0));
    }

    /** Places a sapling at every third x of the row and right-clicks it once; gives how many grew. */
    private int clickSaplings(int z) {
        // Thirty positions on row z, x 0 to 87 in steps of 3; each sapling gets exactly one
        // right-click.
        int grown = 0;
        for (int x = 0; x < 90; x += 3) {
            run("place " + x + " 64 " + z + " Sapling", "click " + x + " 64 " + z);
            grown += "Log".equals(at(x, 64, z)) ? 1 : 0;
        }
        return grown;
    }

    @Test
    public void boneMealGrowsSaplingsByChanceAndIsUsedUpAsItsModeSays() {
        tree(3, "Sapling");
        // Vanilla bone meal in amount mode uses one item per sapling grown, so 64 minus the grown
        // count remain. Growth is by chance, so some but not all of the 30 saplings grow.
        run("hold bonemeal 64");
        int grown = clickSaplings(0);
        assertTrue(grown > 0 && grown < 30);
        assertEquals(64 - grown, console.player.getItemInHand().getAmount());

        // With a custom item set as CustomBoneMealItem, each of the 30 clicks uses one item, grown
        // or not, so 34 remain.
        run("custom Fertilizer", "/spree set CustomBoneMealItem Fertilizer", "hold Fertilizer 64");
        assertTrue(clickSaplings(10) > 0);
        assertEquals(64 - 30, console.player.getItemInHand().getAmount());

        // In durability mode, a tool with 3 uses grows exactly three saplings and is then used up,
        // leaving air in hand.
        run("tool Shears 3", "/spree set CustomBoneMealItem Shears", "/spree set CustomBoneMealType durability", "hold Shears");
        assertEquals(3, clickSaplings(20));
        assertEquals(Material.AIR, console.player.getItemInHand().getType());
    }

    /** Counts the logs placed in the output, and checks that each stands at y 64, on the grass. */
    private int logsOnGrass(String output) {
        // Matches the printed line for each block set to Log, and captures y so each can be
        // checked to be 64, directly on the grass.
        Matcher log = Pattern.compile("block -?\\d+,(\\d+),-?\\d+ = Log\\n").matcher(output);
        int logs = 0;
        while (log.find()) {
            assertEquals("64", log.group(1));
            logs++;
        }
        return logs;
    }

    @Test
    public void populatedChunksGetTreesOnGrassOnlyWhileGenerationIsOn() {
        tree(3, "Sapling");
        StringBuilder populate = new StringBuilder();
        // Generation starts off, so forty populated chunks must add no trees.
        for (int cx = 1; cx <= 40; cx++) {
            populate.append(run("populate " + cx + " 0"));
        }
        assertEquals(0, logsOnGrass(populate.toString()));

        run("/spree set GenerateTreesInWorld true", "custom Stone");
        // Stone covers all 16 by 16 columns of chunk 0,0 at y 64, so that chunk has no grass on
        // top and must get no trees, while the chunks beyond, still grass, get some.
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                run("place " + x + " 64 " + z + " Stone");
            }
        }
        // Reset so the first count covers only chunk 0,0; the next loop appends to the same text,
        // which adds no logs of its own.
        populate.setLength(0);
        for (int i = 0; i < 40; i++) {
            populate.append(run("populate 0 0"));
        }
        assertEquals(0, logsOnGrass(populate.toString()));
        for (int cx = 1; cx <= 40; cx++) {
            populate.append(run("populate " + cx + " 0"));
        }
        assertTrue(logsOnGrass(populate.toString()) > 0);
    }

    @Test
    public void disablingGrowsTheSaplingsStillStanding() {
        tree(3, "Sapling");
        // With the default grow time of 20, the first sapling grows during the second wait, while
        // the second, placed ten later, is still standing.
        run("place 0 64 0 Sapling", "wait 10", "place 5 64 0 Sapling", "wait 10");
        assertEquals("Log", at(0, 64, 0));
        assertEquals("Sapling", at(5, 64, 0));
        String stop = run("stop");
        assertEquals("Log", at(5, 64, 0));
        assertEquals("Fruit", at(5, 66, 0));
        // Only the standing sapling is grown on stop; nothing is printed for the position that had
        // already grown.
        assertFalse(stop.contains(" 0,64,0"));
        assertTrue(stop.contains("is now Disabled!"));
    }

    @Test
    public void eachTreeTypeHasItsShape() {
        // Grow time 1 lets a single wait grow all nine saplings at once.
        run("op", "/spree set TreeGrowTime 1");
        for (int type = 0; type <= 8; type++) {
            tree(type, "Sapling" + type);
            // The saplings stand 20 blocks apart along x, so each shape can be checked by its
            // offsets from x = 20 × type.
            run("place " + 20 * type + " 64 0 Sapling" + type);
        }
        run("wait 1");
        String[] shapes = {"0 0 4 0 Log", "0 0 6 0 Leaves", "0 2 4 0 Leaves",
            "1 0 7 0 Log", "1 0 8 0 Leaves", "1 4 7 0 Leaves", "1 -4 6 -4 Leaves", "1 1 7 0 Fruit",
            "2 1 0 1 Log", "2 2 0 0 Fruit", "2 2 0 1 Leaves", "2 1 1 1 Leaves",
            "3 0 0 0 Log", "3 0 1 0 Leaves", "3 0 2 0 Fruit",
            "4 0 0 0 Log", "4 0 -1 0 Leaves", "4 0 -2 0 Fruit",
            "5 0 0 0 Log", "5 1 0 0 Leaves", "5 2 0 0 Fruit",
            "6 0 0 0 Log", "6 0 0 1 Leaves", "6 0 0 2 Fruit",
            "7 0 1 0 Log", "7 -1 1 0 Leaves", "7 0 2 0 Leaves",
            "8 0 0 0 Sapling8"};
        for (String shape : shapes) {
            String[] s = shape.split(" ");
            // Each entry reads type, x offset, y above 64, z, expected block; for example "1 4 7 0
            // Leaves" expects Leaves at x 24, y 71, z 0.
            int x = 20 * Integer.parseInt(s[0]) + Integer.parseInt(s[1]);
            assertEquals(shape, s[4], at(x, 64 + Integer.parseInt(s[2]), Integer.parseInt(s[3])));
        }
        // The default tree's fruit hangs by its tall or its short trunk.
        assertTrue("Fruit".equals(at(1, 67, 1)) || "Fruit".equals(at(1, 65, 0)));
        // Type 8 grows nothing: its sapling remains, and the block above it has no custom block.
        assertNull(at(160, 65, 0));
    }
}
