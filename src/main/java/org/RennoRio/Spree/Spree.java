/*
 * Adds configurable custom trees to a Bukkit server that runs Spout. Trees are grown from custom
 * sapling blocks in three ways: after a delay when a sapling is placed, when a player right-clicks
 * it with a configured bone-meal item, and at random in newly populated chunks. The plugin also
 * force-grows the saplings it has recorded when it is disabled. Each tree is a numbered group of
 * config keys, such as TreeType3 and TreeLogBlock3, counted by AmountOfTrees, and every grow path
 * ends in buildtree with one of those numbers. Players edit these keys through the /Spree command,
 * and the getter methods re-read the config on every call.
 */
package org.RennoRio.Spree;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Chunk;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.event.world.ChunkPopulateEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.block.SpoutBlock;
import org.getspout.spoutapi.inventory.MaterialManager;
import org.getspout.spoutapi.inventory.SpoutItemStack;
import org.getspout.spoutapi.material.CustomBlock;
import org.getspout.spoutapi.material.MaterialData;
import org.getspout.spoutapi.material.Tool;
import org.getspout.spoutapi.material.item.GenericCustomTool;

/**
 * Five parallel lists that together record each placed sapling. Index i in xarray, yarray, zarray,
 * idarray and worldarray describes one sapling, so all five must be added to together and kept the
 * same length. Entries are only ever appended, never removed.
 */
public class Spree extends JavaPlugin implements Listener {
    List<Integer> xarray = new ArrayList<Integer>();
    List<Integer> yarray = new ArrayList<Integer>();
    List<Integer> zarray = new ArrayList<Integer>();
    List<Integer> idarray = new ArrayList<Integer>();
    List<World> worldarray = new ArrayList<World>();
    /**
     * Console banner built from ConsoleColor constants. It starts the enable, disable and
     * force-grow log lines, and suffix is appended at the end of some of them.
     */
    String prefix = ConsoleColor.GREEN + "[" + ConsoleColor.RED+"Spree" + ConsoleColor.GREEN + "]";
    String suffix = ConsoleColor.GREEN;
    /**
     * Chat prefix for player messages, built from ChatColor rather than ConsoleColor. It ends with
     * a space, so message text can follow it directly.
     */
    String mprefix = ChatColor.DARK_RED + "[" + ChatColor.DARK_GREEN + "Spree" + ChatColor.DARK_RED + "] ";
    @Override
    public void onEnable() {
    	//Generating Config.yml
    	File file = new File(getDataFolder() + File.separator + "config.yml");
    	// Defaults are added only when the file is missing, so an existing config.yml is left
    	// exactly as the server owner wrote it. Every default is a string, and the getters turn
    	// the numeric ones into numbers with Integer.parseInt.
    	if (!file.exists()) {
			getLogger().info("Generating config.yml...");
            // With AmountOfTrees at "0", the loops over tree ids 1..AmountOfTrees in onPlayerUse
            // and onBlockPlace run zero times, so the suffix-1 keys below are not used until a
            // tree is counted.
            getConfig().addDefault("AmountOfTrees", "0");
            getConfig().addDefault("CustomBoneMealItem", "bonemeal");
            getConfig().addDefault("CustomBoneMealType", "amount");
            getConfig().addDefault("TreeGrowTime", "20");
            getConfig().addDefault("GenerateTreesInWorld", "false");
            //Tree #1
            getConfig().addDefault("TreeType1", "0");
            getConfig().addDefault("TreeLogBlock1", "CustomLog");
            getConfig().addDefault("TreeLeavesBlock1", "CustomLeaves");
            getConfig().addDefault("TreeSaplingBlock1", "CustomSapling");
            getConfig().addDefault("FruitBlock1","AppleBlock");
            // copyDefaults(true) makes saveConfig write the defaults just added into the new file,
            // not only keep them in memory.
            getConfig().options().copyDefaults(true);
            saveConfig();
    	}
        // The message carries a raw ANSI colour escape, so it goes straight to standard output
        // instead of through the plugin logger.
        System.out.println(prefix + "\033[34m" + " is now Enabled!" + suffix);
        getServer().getPluginManager().registerEvents(this, this);
    }
    

    //Force grow all planted saplings when this plugin is disabled
    @EventHandler
    public void onStop(PluginDisableEvent e) {
   	 if (e.getPlugin() != this) {
   	  return;
   	 }
   	 getLogger().info(prefix+ConsoleColor.MAGENTA+"Force Growing All Trees");
   	 // This handler receives a PluginDisableEvent for every plugin that is disabled, and acts only
   	 // on this one's. Each recorded sapling is grown only if its block still holds that tree's
   	 // configured custom sapling.
   	 for (int i = 0; i <= xarray.size()-1; i = i + 1) {
   	  int x = xarray.get(i);
   	  int y = yarray.get(i);
   	  int z = zarray.get(i);
   	  int id = idarray.get(i);
   	  // Every sapling is looked up in the world it was planted in.
   	  World world = worldarray.get(i);
   	  // The sapling type is looked up from the current config for the recorded id. If
   	  // TreeSaplingBlock for that id has been changed since planting, the comparison below uses
   	  // the new value.
   	  CustomBlock configsapling = MaterialData.getCustomBlock(getSapling(id));
   	  SpoutBlock sapling = (SpoutBlock) world.getBlockAt(x, y, z);
          // Every tree type places a log at the base (x, y, z), so a sapling that has already
          // grown, on schedule or through bone meal, fails this check and is not grown a second
          // time.
          if (configsapling.equals(sapling.getCustomBlock())) {
           buildtree(world,x,y,z,id);
   	  }
   	 }
   	 getLogger().info(prefix+ConsoleColor.GREEN+"Done!");
   	}
    /**
     * Only logs the shutdown. The force growth happens in onStop.
     */
    @Override
    public void onDisable() {
        System.out.println(prefix + ConsoleColor.RED + " is now Disabled!" + suffix);
    }
    //Get Tree Grow Time
    public long getTime(){
        int second = Integer.parseInt(getConfig().getString("TreeGrowTime"));
        long ticks = second*20;
        return ticks;
       }
	//Get Tree Generator Config
    boolean getGen() {
        if (getConfig().getString("GenerateTreesInWorld").equalsIgnoreCase("false")) {
            return false;
        }else if (getConfig().getString("GenerateTreesInWorld").equalsIgnoreCase("true")) {
      	return true;
        }
        return false;
    }
    //Get Custom Bonemeal Type
    public String getBoneMealType(){
    return getConfig().getString("CustomBoneMealType");
    }
    //Get Custom Bonemeal
    public String getBoneMeal(){
    	return getConfig().getString("CustomBoneMealItem");
    }
    //Get Amount Of Trees
    public int getAmount(){
     return Integer.parseInt(getConfig().getString("AmountOfTrees"));
    }
    //Get TreeType
    public String getTreeType(int i){
     return getConfig().getString("TreeType"+i);
    }
    //Get LogID
    public int getLog(int i){
    	return Integer.parseInt(getConfig().getString("TreeLogBlock"+i));
    }
    //Get Leaves ID
    public int getLeaves(int i){
         return Integer.parseInt(getConfig().getString("TreeLeavesBlock"+i));
    }
    //Get Sapling ID
    public int getSapling(int i){
    	return Integer.parseInt(getConfig().getString("TreeSaplingBlock"+i));
    }
    //Get Fruit ID
    public int getFruit(int i){
    	return Integer.parseInt(getConfig().getString("FruitBlock"+i));
    }
    //Commands
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Senders that are not players, such as the console, get no reply at all, yet the method
        // still returns true.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("Spree")) {
                if (args.length > 0) {
                    // The subcommand checks are separate if statements rather than an else-if
                    // chain, so args[0] is compared with every name in turn. Only one can match,
                    // because the names differ.
                    if (args[0].equalsIgnoreCase("help")||args[0].equalsIgnoreCase("?")) {
                    	// Topic help needs exactly two arguments. An unknown topic name prints
                    	// nothing.
                    	if (args.length == 2) {
                            if (args[1].equalsIgnoreCase("create")) {
                            player.sendMessage(mprefix + ChatColor.AQUA + "'Spree Create' Command Creates Custom Tree. Usage: /<command> Create [TreeType] [TreeLogBlock] [TreeLeavesBlock] [TreeSaplingBlock] [FruitBlock]. /Spree help|? TreeTypes for TreeTypes List");
                            }
                            if (args[1].equalsIgnoreCase("reload")) {
                            player.sendMessage(mprefix + ChatColor.AQUA + "'Spree Reload' Command Reloads config.yml File");
                            }
                            if (args[1].equalsIgnoreCase("set")) {
                            player.sendMessage(mprefix + ChatColor.AQUA + "'Spree set' Command Edits Config.yml file. For Example you want to Edit 'GenerateTreesInWorld' in Config using Command you can use /Spree set GenerateTreesInWorld true|false. Use /Spree Set list for List of Config Parts that you can edit");
                            }
                            if (args[1].equalsIgnoreCase("treetypes")) {
                            player.sendMessage(mprefix + ChatColor.AQUA + "TreeTypes:");
                            player.sendMessage(mprefix + ChatColor.AQUA + "1: TreeType 0 - Default Tree");
                            player.sendMessage(mprefix + ChatColor.AQUA + "2: TreeType 1 - Palm Tree");
                            player.sendMessage(mprefix + ChatColor.AQUA + "3: TreeType 2 - Large Bush");
                            player.sendMessage(mprefix + ChatColor.AQUA + "4: TreeType 3 - Small Bush");
                            player.sendMessage(mprefix + ChatColor.AQUA + "5: TreeType 4 - Small Bush (Upside-Down)");
                            player.sendMessage(mprefix + ChatColor.AQUA + "6: TreeType 5 - Small Bush (Horizontal X)");
                            player.sendMessage(mprefix + ChatColor.AQUA + "7: TreeType 6 - Small Bush (Horizontal Z)");
                            player.sendMessage(mprefix + ChatColor.AQUA + "8: TreeType 7 - Small Tree ("+ChatColor.DARK_RED+"Important: "+ChatColor.AQUA+"Use Leaves ID as Fruit ID)");
                            }
                    	} else {
                        	String helpTitle = ChatColor.DARK_RED + "[" + ChatColor.DARK_GREEN + "Spree" + ChatColor.DARK_RED + "]";
                            player.sendMessage(ChatColor.GREEN+"|------------"+helpTitle+ChatColor.GREEN+"-------------");
                            player.sendMessage(ChatColor.GREEN+"| "+ChatColor.AQUA+"/Spree Create - Create Tree");
                            player.sendMessage(ChatColor.GREEN+"| "+ChatColor.AQUA+"/Spree Reload - Reload Config");
                            player.sendMessage(ChatColor.GREEN+"| "+ChatColor.AQUA+"/Spree Help|? [command] - Get Command Help");
                            player.sendMessage(ChatColor.GREEN+"| "+ChatColor.AQUA+"/Spree set [Config] [value] - Edit Config.yml");
                            player.sendMessage(ChatColor.GREEN+"|--------------------------------");
                    	}
                    }
                    //Set Config
                    if (args[0].equalsIgnoreCase("set")) {
                        if (player.hasPermission("Spree.Set")) {
                       // A write needs exactly three arguments: set, the key and the value. Some
                       // other argument counts reach the list branch or the usage line below.
                       if (args.length == 3) {
                        player.sendMessage(mprefix+ChatColor.YELLOW+"Writing...");
                          // Key names match without regard to case, but each one is stored under
                          // its canonical spelling, with the raw argument text as a string value.
                          // For example, "/Spree set treegrowtime 30" stores "30", and getTime
                          // then returns 600.
                          if (args[1].equalsIgnoreCase("CustomBoneMealItem")) {
                            getConfig().set("CustomBoneMealItem", args[2]);
                            player.sendMessage(mprefix + ChatColor.GREEN+"Done!");
                          }
                          if (args[1].equalsIgnoreCase("CustomBoneMealType")) {
                              getConfig().set("CustomBoneMealType", args[2]);
                              player.sendMessage(mprefix + ChatColor.GREEN+"Done!");
                              }
                          if (args[1].equalsIgnoreCase("TreeGrowTime")) {
                          getConfig().set("TreeGrowTime", args[2]);
                          player.sendMessage(mprefix + ChatColor.GREEN+"Done!");
                          }
                          if (args[1].equalsIgnoreCase("GenerateTreesInWorld")) {
                              getConfig().set("GenerateTreesInWorld", args[2]);
                              player.sendMessage(mprefix + ChatColor.GREEN+"Done!");
                              }
                          // Saving happens even when no key matched. In that case the player sees
                          // "Writing..." with no "Done!". The reload that follows makes the
                          // getters read the file that was just written.
                          saveConfig();
                          reloadConfig();
                        } else if (args.length > 1 && args[1].equalsIgnoreCase("list")) {
                             player.sendMessage(mprefix + ChatColor.AQUA + "You Can Edit:");
                             player.sendMessage(mprefix + ChatColor.AQUA + "1. CustomBoneMealItem - Values: Any Item From ItemMap.txt");
                             player.sendMessage(mprefix + ChatColor.AQUA + "2. CustomBoneMealType - Values: amount|durability");
                             player.sendMessage(mprefix + ChatColor.AQUA + "3. TreeGrowTime - Values: Time in Seconds");
                             player.sendMessage(mprefix + ChatColor.AQUA + "4. GenerateTreesInWorld - Values: true|false");
                         } else {
                        	 player.sendMessage(mprefix+ChatColor.DARK_RED+"Usage: /<command> set [Config] [Value]");
                         }
                        } else {
                      	  player.sendMessage(mprefix + ChatColor.DARK_RED + "You Don't Have Permission to do this!");
                        }
                    }
                    //Reload Config
                    if (args[0].equalsIgnoreCase("reload")) {
                        // reloadConfig re-reads config.yml from disk and replaces the in-memory
                        // values, so an edit made by hand to the file takes effect without a
                        // restart.
                        if (player.hasPermission("Spree.Reload")) {
                        player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_GREEN + "Spree" + ChatColor.DARK_RED + "]" +ChatColor.RED+ " Reloading Config...");
                        reloadConfig();
                        player.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.DARK_GREEN + "Spree" + ChatColor.DARK_RED + "]" +ChatColor.GREEN+ " Config Reloaded");
                        } else {
                        	player.sendMessage(mprefix + ChatColor.DARK_RED + "You Don't Have Permission to do this!");
                        }
                    }
                    //Create Trees
                    if (args[0].equalsIgnoreCase("Create")) {
                    	if (player.hasPermission("Spree.Create")) {
                    // "Writing..." is sent before the argument count is checked, so a wrong count
                    // shows it followed by the usage line.
                    player.sendMessage(mprefix+ChatColor.YELLOW+"Writing...");
                    if (args.length == 6) {
                    // The new tree gets id amount+1. For example, with AmountOfTrees at 2, the
                    // five arguments are stored under the suffix 3 and the count becomes 3, so it
                    // goes up by one for each successful Create.
                    int amount = getAmount();
                    // Unlike the defaults in onEnable, the count is set as an int rather than a
                    // string, and getAmount reads it back through getString.
                    getConfig().set("AmountOfTrees", amount+1);
                    getConfig().set("TreeType"+(amount+1), args[1]);
                    getConfig().set("TreeLogBlock"+(amount+1), args[2]);
                    getConfig().set("TreeLeavesBlock"+(amount+1), args[3]);
                    getConfig().set("TreeSaplingBlock"+(amount+1), args[4]);
                    getConfig().set("FruitBlock"+(amount+1), args[5]);
                    // saveDefaultConfig leaves config.yml alone when the file already exists, so
                    // the saveConfig that follows is what writes the new keys.
                    saveDefaultConfig();
                    saveConfig();
                    reloadConfig();
                    player.sendMessage(mprefix+ChatColor.GREEN+"Done!");
                    } else {
                    		player.sendMessage(mprefix + ChatColor.DARK_RED + "Usage: /<command> Create [TreeType] [TreeLogBlock] [TreeLeavesBlock] [TreeSaplingBlock] [FruitBlock]");
                    }
                    	} else {
                        	player.sendMessage(mprefix + ChatColor.DARK_RED + "You Don't Have Permission to do this!");
                    	}
                    }
                } else if (args.length == 0) {
                	String helpTitle = ChatColor.DARK_RED + "[" + ChatColor.DARK_GREEN + "Spree" + ChatColor.DARK_RED + "]";
                    player.sendMessage(ChatColor.GREEN+"|------------"+helpTitle+ChatColor.GREEN+"-------------");
                    player.sendMessage(ChatColor.GREEN+"| "+ChatColor.AQUA+"/Spree Create - Create Tree");
                    player.sendMessage(ChatColor.GREEN+"| "+ChatColor.AQUA+"/Spree Reload - Reload Config");
                    player.sendMessage(ChatColor.GREEN+"| "+ChatColor.AQUA+"/Spree Help|? [command] - Get Command Help");
                    player.sendMessage(ChatColor.GREEN+"| "+ChatColor.AQUA+"/Spree set [Config] [value] - Edit Config.yml");
                    player.sendMessage(ChatColor.GREEN+"|--------------------------------");
                }
            }
        }
            // The only return in the method, reached on every path. Bukkit therefore never prints
            // its own usage message for this command.
            return true;
    }
    //Generate Trees In Newly Populated Chunks
    @EventHandler
    public void TreeGeneratorInWorld(ChunkPopulateEvent e) {
        if (getGen()) {
        Random gen = new Random();
        // nextInt(100) yields 0..99, and the test accepts 0..35, so 36 of the 100 values, about
        // 36% of populated chunks, go on to try a tree.
        int chance = gen.nextInt(100);
        if (chance <= 35) {
        Random rand = new Random();
        Chunk chunk = e.getChunk();
        // Shifting the chunk coordinate left by 4 multiplies it by 16, the chunk width. Adding
        // 0..15 picks a column inside the chunk. For example, chunk (2, -1) gives x in 32..47 and
        // z in -16..-1.
        int x = (chunk.getX() << 4) + rand.nextInt(16);
        int z = (chunk.getZ() << 4) + rand.nextInt(16);
        // getHighestBlockYAt gives the y used as the tree base, and the test below looks at the
        // block one level lower.
        int y = e.getWorld().getHighestBlockYAt(x, z);
        Block b = e.getWorld().getBlockAt(x, y, z);
        // A tree is built only when the block under the base has one of the legacy type ids 2, 3
        // or 12. Any other surface leaves the chunk unchanged.
        if( e.getWorld().getBlockAt(x,y-1,z).getTypeId() == 2 || e.getWorld().getBlockAt(x,y-1,z).getTypeId() == 3 || e.getWorld().getBlockAt(x,y-1,z).getTypeId() == 12){
        try {
            Random rtree = new Random();
            // tree ids in the config start at 1
        	int treetypeid = rtree.nextInt(getAmount()) + 1;
            // b sits at exactly (x, y, z), so these coordinates equal the ones already computed
            // above.
            buildtree(e.getWorld(),b.getLocation().getBlockX(),b.getLocation().getBlockY(),b.getLocation().getBlockZ(),treetypeid);
        }
        catch(IllegalArgumentException e1) {
            // error, config value was not an integer, or no tree is configured
        }
        }
        }
        }
    }
    //Right Click To Grow Trees
    @EventHandler
    
    public void onPlayerUse(PlayerInteractEvent e) {
           // Other interactions, such as left clicks or clicks in the air, are ignored.
           if (e.getAction() ==  Action.RIGHT_CLICK_BLOCK) {
        	try {
        	Player p = e.getPlayer();
            // getAmount is read again before every pass, so each click checks tree ids
            // 1..AmountOfTrees against the clicked block.
            for (int i = 1; i <= getAmount(); i = i + 1){
            ItemStack bonemeal = p.getItemInHand();
            CustomBlock csapling= MaterialData.getCustomBlock(getSapling(i));
            	// The clicked block is cast to SpoutBlock and its custom block compared with tree
            	// i's sapling. Only the matching tree id goes on to the growth chance.
            	if (((SpoutBlock) e.getClickedBlock()).getCustomBlock().equals(csapling)) {
            	Random random = new Random();
	            int Chance = random.nextInt(100);
	            	// nextInt(100) yields 0..99, and 0..40 pass, so about 41 clicks in 100 grow
	            	// the tree.
	            	if (Chance <= 40) {
	            		// Vanilla mode: the literal "bonemeal" in CustomBoneMealItem means only
	            		// the built-in item is accepted, whatever CustomBoneMealType says.
	            		if (getBoneMeal().equalsIgnoreCase("bonemeal")) {
	            			// The held stack must be INK_SACK with data value 0x0F. Any other held
	            			// item does nothing in this mode.
	            			if (bonemeal.getType() == Material.INK_SACK && bonemeal.getData().getData() == 0x0F) {
	            		int x = e.getClickedBlock().getLocation().getBlockX();
	            		int y = e.getClickedBlock().getLocation().getBlockY();
	            		int z = e.getClickedBlock().getLocation().getBlockZ();
	            		buildtree(e.getClickedBlock().getWorld(),x,y,z,i);
	            		// After the tree is built, one item is taken from the stack in hand. A
	            		// stack of 3 becomes 2, and a single item is replaced with AIR, which
	            		// empties the hand.
	            		ItemStack itemToConsume = p.getInventory().getItemInHand();
	            			if (p.getInventory().getItemInHand().getAmount() > 1) {
	            				itemToConsume.setAmount(itemToConsume.getAmount() - 1);
	            			} else {
	            				p.setItemInHand(new ItemStack(Material.AIR));
	            			}
	            			}
	            		   } else if (getBoneMealType().equalsIgnoreCase("durability") && !getBoneMeal().equalsIgnoreCase("bonemeal")) {
	            		    org.getspout.spoutapi.material.Material mat = MaterialData.getCustomItem(getBoneMeal());
	            		    SpoutItemStack sItemInHand = new SpoutItemStack(e.getPlayer().getItemInHand());
	            		    if (sItemInHand.getMaterial().equals(mat)) {
	            		   int x = e.getClickedBlock().getLocation().getBlockX();
	            		   int y = e.getClickedBlock().getLocation().getBlockY();
	            		   int z = e.getClickedBlock().getLocation().getBlockZ();
	            		    buildtree(e.getClickedBlock().getWorld(),x,y,z,i);
	            		    // In "durability" mode a custom tool wears by one use when the tree grows, and
	            		    // is used up once worn out.
	            		    if (mat instanceof Tool) {
	            		    	ItemStack itemToWear = p.getInventory().getItemInHand();
	            		    	// Wear goes up by one, and the item is removed once it reaches its
	            		    	// maximum. For example, with a maximum of 10, a wear of 8 becomes
	            		    	// 9 and is kept, while a wear of 9 becomes 10, which is not below
	            		    	// 10, so the item is replaced with AIR.
	            		    	short worn = (short) (GenericCustomTool.getDurability(itemToWear) + 1);
	            		    	if (worn < ((Tool) mat).getMaxDurability()) {
	            		    		GenericCustomTool.setDurability(itemToWear, worn);
	            		    	} else {
	            		    		p.setItemInHand(new ItemStack(Material.AIR));
	            		    	}
	            		    }
	          		    }
	            		    
	            		   } else if(getBoneMealType().equalsIgnoreCase("amount") && !getBoneMeal().equalsIgnoreCase("bonemeal")) {
	            		         org.getspout.spoutapi.material.Material customMaterial = MaterialData.getCustomItem(getBoneMeal());
	            		         SpoutItemStack sItemInHand = new SpoutItemStack(e.getPlayer().getItemInHand());
	              		    if (sItemInHand.getMaterial().equals(customMaterial)) {
	              			int x = e.getClickedBlock().getLocation().getBlockX();
	                		int y = e.getClickedBlock().getLocation().getBlockY();
	                		int z = e.getClickedBlock().getLocation().getBlockZ();
	                		buildtree(e.getClickedBlock().getWorld(),x,y,z,i);
	              		    }
	            		   }
	            	}
            		// This step is outside the 41% check, so in amount mode a matching custom item
            		// loses one from its stack on every right-click of a configured sapling, even
            		// when no tree grows.
            		if (getBoneMealType().equalsIgnoreCase("amount")) {
            		    org.getspout.spoutapi.material.Material customMaterial = MaterialData.getCustomItem(getBoneMeal());
            		    SpoutItemStack sItemInHand = new SpoutItemStack(e.getPlayer().getItemInHand());
              		    if (sItemInHand.getMaterial().equals(customMaterial)) {
            		    ItemStack itemToConsume = p.getInventory().getItemInHand();
            			if (p.getInventory().getItemInHand().getAmount() > 1) {
            				itemToConsume.setAmount(itemToConsume.getAmount() - 1);
            			} else {
            				p.setItemInHand(new ItemStack(Material.AIR));
            			}
              		    }
            		}
            	}
            }
            } catch (NullPointerException e1) {
            }
           }
    }
    //Schedule Growth Of Placed Saplings
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e) {
	    try {
        // Every tree id 1..AmountOfTrees is tried, and the placed block is compared with each
        // tree's sapling in turn.
        for (int i = 1; i <= getAmount(); i = i + 1){
        CustomBlock configsapling = MaterialData.getCustomBlock(getSapling(i));
        // The null check skips ids whose sapling number matches no custom block. Without it,
        // calling equals on the lookup result would throw and end the loop.
        if (configsapling != null && configsapling.equals(((SpoutBlock)e.getBlockPlaced()).getBlockType())) {
         int x = e.getBlock().getLocation().getBlockX();
         int y = e.getBlock().getLocation().getBlockY();
         int z = e.getBlock().getLocation().getBlockZ();
         // The loop variable i changes and is not effectively final, so the anonymous Runnable
         // cannot capture it. thisid holds a fixed copy instead.
         int thisid = i;
         // All five lists are appended together to keep their indexes aligned, which the code at
         // shutdown relies on.
         xarray.add(x);
         yarray.add(y);
         zarray.add(z);
         idarray.add(thisid);
         worldarray.add(e.getBlock().getWorld());
         // The task runs once on the main server thread after getTime() ticks, 400 with the
         // default config. The world is changed on the main thread, not on a separate one.
         getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
           //Delay
          public void run() {
              // The block type is checked again when the task runs. A sapling that was broken,
              // replaced or already grown by bone meal in the meantime is skipped, and no tree is
              // built over the new block.
              if (configsapling.equals(((SpoutBlock) e.getBlockPlaced()).getBlockType())) {
              buildtree(e.getBlock().getWorld(),x,y,z,thisid);
              }
          }
         }, getTime());
        }
        }
         	} catch (NullPointerException e1) {
            }
    }
    /**
     * This method overwrites blocks at fixed offsets from (x, y, z) with the tree's custom log,
     * leaves and fruit blocks. It replaces whatever blocks are already there, including the
     * sapling itself, in the given world. An id outside
     * 1..AmountOfTrees makes the config parsing throw.
     */
    public void buildtree(World world, int x, int y, int z, int id) {
    	// The shape number is parsed first, so a non-numeric TreeType throws before any effect or
    	// block change. Values outside 0..7 still play the effects and may drop a sapling, but
    	// place no blocks.
    	int treetype = Integer.parseInt(getTreeType(id));
          Random random = new Random();
          // nextInt(200) yields 0..199. Only tree type 0 uses it, to choose between its two forms.
          int Chance = random.nextInt(200);
          // All three block numbers are parsed for every type. Type 7 never places fruit, yet its
          // FruitBlock must still be a valid integer.
          CustomBlock log = MaterialData.getCustomBlock(getLog(id));
          CustomBlock leaves = MaterialData.getCustomBlock(getLeaves(id));
          CustomBlock fruit = MaterialData.getCustomBlock(getFruit(id));
                 MaterialManager manager = SpoutManager.getMaterialManager();
                 Location loc = new Location(world, x, y, z);
                 // Smoke at the base and one block above, plus a sound, mark the growth before any
                 // block changes.
                 world.playEffect(loc, Effect.SMOKE, 1000);
                 Location loc1 = new Location(world, x, y+1, z);
                 world.playEffect(loc1, Effect.SMOKE, 1000);
                 world.playSound(loc1,Sound.LAVA_POP, 100, 100);
        		//Spawn Custom Item
                 Random saplingdropChance = new Random();
                 int dropchance = saplingdropChance.nextInt(100);
                 // nextInt(100) yields 0..99, and 0..40 drop one sapling item, so about 41 builds
                 // in 100 return a sapling, whichever grow path called buildtree.
                 if (dropchance <= 40) {
                 Location drop_place = new Location(world, x,y,z);
                 org.getspout.spoutapi.material.Material mat = MaterialData.getCustomItem(getSapling(id));
                 ItemStack saplingdrop = new SpoutItemStack(mat,1);
                 world.dropItem(drop_place, saplingdrop);
                 }
            if (treetype == 0) {
            // 90..199 passes, which is 110 of the 200 values, so about 55% of type 0 trees take
            // this taller form and the rest take the wider form in the else branch.
            if (Chance >= 90) {
          // Six logs from y to y+5. The first one replaces the sapling block itself.
          SpoutBlock block = (SpoutBlock) world.getBlockAt(x, y, z);
          manager.overrideBlock(block, log);
          SpoutBlock block1 = (SpoutBlock) world.getBlockAt(x, y+1, z);
          manager.overrideBlock(block1, log);
          SpoutBlock block2 = (SpoutBlock) world.getBlockAt(x, y+2, z);
          manager.overrideBlock(block2, log);
          SpoutBlock block3 = (SpoutBlock) world.getBlockAt(x, y+3, z);
          manager.overrideBlock(block3, log);
          SpoutBlock block4 = (SpoutBlock) world.getBlockAt(x, y+4, z);
          manager.overrideBlock(block4, log);
          SpoutBlock block5 = (SpoutBlock) world.getBlockAt(x, y+5, z);
          manager.overrideBlock(block5, log);
          //Leaves
          SpoutBlock leave1 = (SpoutBlock) world.getBlockAt(x, y+4, z+1);
          manager.overrideBlock(leave1, leaves);
          SpoutBlock leave2 = (SpoutBlock) world.getBlockAt(x, y+4, z+2);
          manager.overrideBlock(leave2, leaves);
          SpoutBlock leave3 = (SpoutBlock) world.getBlockAt(x+1, y+4, z);
          manager.overrideBlock(leave3, leaves);
          SpoutBlock leave4 = (SpoutBlock) world.getBlockAt(x+2, y+4, z);
          manager.overrideBlock(leave4, leaves);
          SpoutBlock leave5 = (SpoutBlock) world.getBlockAt(x+1, y+4, z+1);
          manager.overrideBlock(leave5, leaves);
          SpoutBlock leave6 = (SpoutBlock) world.getBlockAt(x+2, y+4, z+2);
          manager.overrideBlock(leave6, leaves);
          SpoutBlock leave7 = (SpoutBlock) world.getBlockAt(x+1, y+4, z+2);
          manager.overrideBlock(leave7, leaves);
          SpoutBlock leave8 = (SpoutBlock) world.getBlockAt(x+2, y+4, z+1);
          manager.overrideBlock(leave8, leaves);
          SpoutBlock leave9 = (SpoutBlock) world.getBlockAt(x-1, y+4, z+1);
          manager.overrideBlock(leave9, leaves);
          SpoutBlock leave10 = (SpoutBlock) world.getBlockAt(x-2, y+4, z+2);
          manager.overrideBlock(leave10, leaves);
          SpoutBlock leave11 = (SpoutBlock) world.getBlockAt(x-2, y+4, z+1);
          manager.overrideBlock(leave11, leaves);
          SpoutBlock leave12 = (SpoutBlock) world.getBlockAt(x-1, y+4, z+2);
          manager.overrideBlock(leave12, leaves);
          //Leaves Part 2
           SpoutBlock lp1 = (SpoutBlock) world.getBlockAt(x, y+5, z+1);
           manager.overrideBlock(lp1, leaves);
           SpoutBlock lp2 = (SpoutBlock) world.getBlockAt(x+1, y+5, z);
           manager.overrideBlock(lp2, leaves);
           SpoutBlock lp3 = (SpoutBlock) world.getBlockAt(x+1, y+5, z+1);
           manager.overrideBlock(lp3, leaves);
           SpoutBlock lp4 = (SpoutBlock) world.getBlockAt(x-1, y+5, z+1);
           manager.overrideBlock(lp4, leaves);
           //Leaves Part (-)S
          SpoutBlock ls1 = (SpoutBlock) world.getBlockAt(x, y+4, z-1);
          manager.overrideBlock(ls1, leaves);
          SpoutBlock ls2 = (SpoutBlock) world.getBlockAt(x, y+4, z-2);
          manager.overrideBlock(ls2, leaves);
          SpoutBlock ls3 = (SpoutBlock) world.getBlockAt(x-1, y+4, z);
          manager.overrideBlock(ls3, leaves);
          SpoutBlock ls4 = (SpoutBlock) world.getBlockAt(x-2, y+4, z);
          manager.overrideBlock(ls4, leaves);
          SpoutBlock ls5 = (SpoutBlock) world.getBlockAt(x-1, y+4, z-1);
          manager.overrideBlock(ls5, leaves);
          SpoutBlock ls6 = (SpoutBlock) world.getBlockAt(x-2, y+4, z-2);
          manager.overrideBlock(ls6, leaves);
          SpoutBlock ls7 = (SpoutBlock) world.getBlockAt(x-1, y+4, z-2);
          manager.overrideBlock(ls7, leaves);
          SpoutBlock ls8 = (SpoutBlock) world.getBlockAt(x-2, y+4, z-1);
          manager.overrideBlock(ls8, leaves);
          SpoutBlock ls9 = (SpoutBlock) world.getBlockAt(x+1, y+4, z-1);
          manager.overrideBlock(ls9, leaves);
          SpoutBlock ls10 = (SpoutBlock) world.getBlockAt(x+2, y+4, z-2);
          manager.overrideBlock(ls10, leaves);
          SpoutBlock ls11 = (SpoutBlock) world.getBlockAt(x+2, y+4, z-1);
          manager.overrideBlock(ls11, leaves);
          SpoutBlock ls12 = (SpoutBlock) world.getBlockAt(x+1, y+4, z-2);
          manager.overrideBlock(ls12, leaves);
          //Leaves Part 2-S
           SpoutBlock lps1 = (SpoutBlock) world.getBlockAt(x, y+5, z-1);
           manager.overrideBlock(lps1, leaves);
           SpoutBlock lps2 = (SpoutBlock) world.getBlockAt(x-1, y+5, z);
           manager.overrideBlock(lps2, leaves);
           SpoutBlock lps3 = (SpoutBlock) world.getBlockAt(x-1, y+5, z-1);
           manager.overrideBlock(lps3, leaves);
           SpoutBlock lps4 = (SpoutBlock) world.getBlockAt(x+1, y+5, z-1);
           manager.overrideBlock(lps4, leaves);
           //Last Block
           SpoutBlock lps5 = (SpoutBlock) world.getBlockAt(x, y+6, z);
           manager.overrideBlock(lps5, leaves);
           //Fruit Block
           SpoutBlock fruitblock = (SpoutBlock) world.getBlockAt(x+1, y+3, z+1);
           manager.overrideBlock(fruitblock, fruit);
           SpoutBlock fruitblock1 = (SpoutBlock) world.getBlockAt(x, y+3, z+2);
           manager.overrideBlock(fruitblock1, fruit);
           SpoutBlock fruitblock2 = (SpoutBlock) world.getBlockAt(x-1, y+3, z-2);
           manager.overrideBlock(fruitblock2, fruit);
          } else {
              //Bigger Leaves
              SpoutBlock L1 = (SpoutBlock) world.getBlockAt(x, y, z);
              manager.overrideBlock(L1, log);
              SpoutBlock L2 = (SpoutBlock) world.getBlockAt(x, y+1, z);
              manager.overrideBlock(L2, log);
              SpoutBlock L3 = (SpoutBlock) world.getBlockAt(x, y+2, z);
              manager.overrideBlock(L3, log);
              SpoutBlock L4 = (SpoutBlock) world.getBlockAt(x, y+3, z);
              manager.overrideBlock(L4, log);
              SpoutBlock L5 = (SpoutBlock) world.getBlockAt(x, y+4, z);
              manager.overrideBlock(L5, log);
              //Leaves
              SpoutBlock Le1 = (SpoutBlock) world.getBlockAt(x+1, y+2, z);
              manager.overrideBlock(Le1, leaves);
              SpoutBlock Le2 = (SpoutBlock) world.getBlockAt(x-1, y+2, z);
              manager.overrideBlock(Le2, leaves);
              SpoutBlock Le3 = (SpoutBlock) world.getBlockAt(x+2, y+2, z);
              manager.overrideBlock(Le3, leaves);
              SpoutBlock Le4 = (SpoutBlock) world.getBlockAt(x-2, y+2, z);
              manager.overrideBlock(Le4, leaves);
              SpoutBlock Le5 = (SpoutBlock) world.getBlockAt(x, y+2, z-1);
              manager.overrideBlock(Le5, leaves);
              SpoutBlock Le6 = (SpoutBlock) world.getBlockAt(x, y+2, z+1);
              manager.overrideBlock(Le6, leaves);
              SpoutBlock Le7 = (SpoutBlock) world.getBlockAt(x, y+2, z-2);
              manager.overrideBlock(Le7, leaves);
              SpoutBlock Le8 = (SpoutBlock) world.getBlockAt(x, y+2, z+2);
              manager.overrideBlock(Le8, leaves);
              SpoutBlock Le9 = (SpoutBlock) world.getBlockAt(x+1, y+2, z+1);
              manager.overrideBlock(Le9, leaves);
              SpoutBlock Le10 = (SpoutBlock) world.getBlockAt(x-1, y+2, z-1);
              manager.overrideBlock(Le10, leaves);
              SpoutBlock Le11 = (SpoutBlock) world.getBlockAt(x+1, y+2, z-1);
              manager.overrideBlock(Le11, leaves);
              SpoutBlock Le12 = (SpoutBlock) world.getBlockAt(x-1, y+2, z+1);
              manager.overrideBlock(Le12, leaves);
              SpoutBlock Le13 = (SpoutBlock) world.getBlockAt(x+2, y+2, z-1);
              manager.overrideBlock(Le13, leaves);
              SpoutBlock Le14 = (SpoutBlock) world.getBlockAt(x+2, y+2, z+1);
              manager.overrideBlock(Le14, leaves);
              SpoutBlock Le15 = (SpoutBlock) world.getBlockAt(x-2, y+2, z-1);
              manager.overrideBlock(Le15, leaves);
              SpoutBlock Le16 = (SpoutBlock) world.getBlockAt(x-2, y+2, z+1);
              manager.overrideBlock(Le16, leaves);
              SpoutBlock Le17 = (SpoutBlock) world.getBlockAt(x+1, y+2, z+2);
              manager.overrideBlock(Le17, leaves);
              SpoutBlock Le18 = (SpoutBlock) world.getBlockAt(x-1, y+2, z+2);
              manager.overrideBlock(Le18, leaves);
              SpoutBlock Le19 = (SpoutBlock) world.getBlockAt(x+1, y+2, z-2);
              manager.overrideBlock(Le19, leaves);
              SpoutBlock Le20 = (SpoutBlock) world.getBlockAt(x-1, y+2, z-2);
              manager.overrideBlock(Le20, leaves);
              SpoutBlock Les1 = (SpoutBlock) world.getBlockAt(x+1, y+3, z);
              manager.overrideBlock(Les1, leaves);
              SpoutBlock Les2 = (SpoutBlock) world.getBlockAt(x-1, y+3, z);
              manager.overrideBlock(Les2, leaves);
              SpoutBlock Les3 = (SpoutBlock) world.getBlockAt(x+2, y+3, z);
              manager.overrideBlock(Les3, leaves);
              SpoutBlock Les4 = (SpoutBlock) world.getBlockAt(x-2, y+3, z);
              manager.overrideBlock(Les4, leaves);
              SpoutBlock Les5 = (SpoutBlock) world.getBlockAt(x, y+3, z-1);
              manager.overrideBlock(Les5, leaves);
              SpoutBlock Les6 = (SpoutBlock) world.getBlockAt(x, y+3, z+1);
              manager.overrideBlock(Les6, leaves);
              SpoutBlock Les7 = (SpoutBlock) world.getBlockAt(x, y+3, z-2);
              manager.overrideBlock(Les7, leaves);
              SpoutBlock Les8 = (SpoutBlock) world.getBlockAt(x, y+3, z+2);
              manager.overrideBlock(Les8, leaves);
              SpoutBlock Les9 = (SpoutBlock) world.getBlockAt(x+1, y+3, z+1);
              manager.overrideBlock(Les9, leaves);
              SpoutBlock Les10 = (SpoutBlock) world.getBlockAt(x-1, y+3, z-1);
              manager.overrideBlock(Les10, leaves);
              SpoutBlock Les11 = (SpoutBlock) world.getBlockAt(x+1, y+3, z-1);
              manager.overrideBlock(Les11, leaves);
              SpoutBlock Les12 = (SpoutBlock) world.getBlockAt(x-1, y+3, z+1);
              manager.overrideBlock(Les12, leaves);
              SpoutBlock Les13 = (SpoutBlock) world.getBlockAt(x+2, y+3, z-1);
              manager.overrideBlock(Les13, leaves);
              SpoutBlock Les14 = (SpoutBlock) world.getBlockAt(x+2, y+3, z+1);
              manager.overrideBlock(Les14, leaves);
              SpoutBlock Les15 = (SpoutBlock) world.getBlockAt(x-2, y+3, z-1);
              manager.overrideBlock(Les15, leaves);
              SpoutBlock Les16 = (SpoutBlock) world.getBlockAt(x-2, y+3, z+1);
              manager.overrideBlock(Les16, leaves);
              SpoutBlock Les17 = (SpoutBlock) world.getBlockAt(x+1, y+3, z+2);
              manager.overrideBlock(Les17, leaves);
              SpoutBlock Les18 = (SpoutBlock) world.getBlockAt(x-1, y+3, z+2);
              manager.overrideBlock(Les18, leaves);
              SpoutBlock Les19 = (SpoutBlock) world.getBlockAt(x+1, y+3, z-2);
              manager.overrideBlock(Les19, leaves);
              SpoutBlock Les20 = (SpoutBlock) world.getBlockAt(x-1, y+3, z-2);
              manager.overrideBlock(Les20, leaves);
              SpoutBlock Levs1 = (SpoutBlock) world.getBlockAt(x+1, y+4, z);
              manager.overrideBlock(Levs1, leaves);
              SpoutBlock Levs2 = (SpoutBlock) world.getBlockAt(x-1, y+4, z);
              manager.overrideBlock(Levs2, leaves);
              SpoutBlock Levs3 = (SpoutBlock) world.getBlockAt(x+2, y+4, z);
              manager.overrideBlock(Levs3, leaves);
              SpoutBlock Levs4 = (SpoutBlock) world.getBlockAt(x-2, y+4, z);
              manager.overrideBlock(Levs4, leaves);
              SpoutBlock Levs5 = (SpoutBlock) world.getBlockAt(x, y+4, z-1);
              manager.overrideBlock(Levs5, leaves);
              SpoutBlock Levs6 = (SpoutBlock) world.getBlockAt(x, y+4, z+1);
              manager.overrideBlock(Levs6, leaves);
              SpoutBlock Levs7 = (SpoutBlock) world.getBlockAt(x, y+4, z-2);
              manager.overrideBlock(Levs7, leaves);
              SpoutBlock Levs8 = (SpoutBlock) world.getBlockAt(x, y+4, z+2);
              manager.overrideBlock(Levs8, leaves);
              SpoutBlock Levs9 = (SpoutBlock) world.getBlockAt(x+1, y+4, z+1);
              manager.overrideBlock(Levs9, leaves);
              SpoutBlock Levs10 = (SpoutBlock) world.getBlockAt(x-1, y+4, z-1);
              manager.overrideBlock(Levs10, leaves);
              SpoutBlock Levs11 = (SpoutBlock) world.getBlockAt(x+1, y+4, z-1);
              manager.overrideBlock(Levs11, leaves);
              SpoutBlock Levs12 = (SpoutBlock) world.getBlockAt(x-1, y+4, z+1);
              manager.overrideBlock(Levs12, leaves);
              SpoutBlock Levs13 = (SpoutBlock) world.getBlockAt(x+2, y+4, z-1);
              manager.overrideBlock(Levs13, leaves);
              SpoutBlock Levs14 = (SpoutBlock) world.getBlockAt(x+2, y+4, z+1);
              manager.overrideBlock(Levs14, leaves);
              SpoutBlock Levs15 = (SpoutBlock) world.getBlockAt(x-2, y+4, z-1);
              manager.overrideBlock(Levs15, leaves);
              SpoutBlock Levs16 = (SpoutBlock) world.getBlockAt(x-2, y+4, z+1);
              manager.overrideBlock(Levs16, leaves);
              SpoutBlock Levs17 = (SpoutBlock) world.getBlockAt(x+1, y+4, z+2);
              manager.overrideBlock(Levs17, leaves);
              SpoutBlock Levs18 = (SpoutBlock) world.getBlockAt(x-1, y+4, z+2);
              manager.overrideBlock(Levs18, leaves);
              SpoutBlock Levs19 = (SpoutBlock) world.getBlockAt(x+1, y+4, z-2);
              manager.overrideBlock(Levs19, leaves);
              SpoutBlock Levs20 = (SpoutBlock) world.getBlockAt(x-1, y+4, z-2);
              manager.overrideBlock(Levs20, leaves);
              // A plus of five leaves at y+5, the centre and its four side neighbours, capped by a
              // single leaf at y+6.
              SpoutBlock up1 = (SpoutBlock) world.getBlockAt(x, y+5, z);
              manager.overrideBlock(up1, leaves);
              SpoutBlock up2 = (SpoutBlock) world.getBlockAt(x, y+5, z+1);
              manager.overrideBlock(up2, leaves);
              SpoutBlock up3 = (SpoutBlock) world.getBlockAt(x, y+5, z-1);
              manager.overrideBlock(up3, leaves);
              SpoutBlock up4 = (SpoutBlock) world.getBlockAt(x+1, y+5, z);
              manager.overrideBlock(up4, leaves);
              SpoutBlock up5 = (SpoutBlock) world.getBlockAt(x-1, y+5, z);
              manager.overrideBlock(up5, leaves);
              SpoutBlock uplast = (SpoutBlock) world.getBlockAt(x, y+6, z);
              manager.overrideBlock(uplast, leaves);
              //Fruit Block
              SpoutBlock fruitblock = (SpoutBlock) world.getBlockAt(x+1, y+1, z);
              manager.overrideBlock(fruitblock, fruit);
              SpoutBlock fruitblock1 = (SpoutBlock) world.getBlockAt(x-1, y+1, z+1);
              manager.overrideBlock(fruitblock1, fruit);
              SpoutBlock fruitblock2 = (SpoutBlock) world.getBlockAt(x, y+1, z+1);
              manager.overrideBlock(fruitblock2, fruit);
          }
            } //Palm Tree
            else if (treetype == 1) {
            		SpoutBlock l1 =  (SpoutBlock) world.getBlockAt(x, y, z);
            		manager.overrideBlock(l1, log);
            		SpoutBlock l2 =  (SpoutBlock) world.getBlockAt(x, y+1, z);
            		manager.overrideBlock(l2, log);
            		SpoutBlock l3 =  (SpoutBlock) world.getBlockAt(x, y+2, z);
            		manager.overrideBlock(l3, log);
            		SpoutBlock l4 =  (SpoutBlock) world.getBlockAt(x, y+3, z);
            		manager.overrideBlock(l4, log);
            		SpoutBlock l5 =  (SpoutBlock) world.getBlockAt(x, y+4, z);
            		manager.overrideBlock(l5, log);
            		SpoutBlock l6 =  (SpoutBlock) world.getBlockAt(x, y+5, z);
            		manager.overrideBlock(l6, log);
            		SpoutBlock l7 =  (SpoutBlock) world.getBlockAt(x, y+6, z);
            		manager.overrideBlock(l7, log);
            		SpoutBlock l8 =  (SpoutBlock) world.getBlockAt(x, y+7, z);
            		manager.overrideBlock(l8, log);
            		//Leaves
            		SpoutBlock le1 =  (SpoutBlock) world.getBlockAt(x, y+8, z);
            		manager.overrideBlock(le1, leaves);
            		 SpoutBlock le2 =  (SpoutBlock) world.getBlockAt(x, y+8, z+1);
            		 manager.overrideBlock(le2, leaves);
            		 SpoutBlock le3 =  (SpoutBlock) world.getBlockAt(x+1, y+8, z);
            		 manager.overrideBlock(le3, leaves);
            		 SpoutBlock le4 =  (SpoutBlock) world.getBlockAt(x, y+8, z-1);
            		 manager.overrideBlock(le4, leaves);
            		 SpoutBlock le5 =  (SpoutBlock) world.getBlockAt(x-1, y+8, z);
            		 manager.overrideBlock(le5, leaves);
            		 SpoutBlock le6 =  (SpoutBlock) world.getBlockAt(x+1, y+8, z+1);
            		 manager.overrideBlock(le6, leaves);
            		 SpoutBlock le7 =  (SpoutBlock) world.getBlockAt(x-1, y+8, z-1);
            		 manager.overrideBlock(le7, leaves);
            		 SpoutBlock le8 =  (SpoutBlock) world.getBlockAt(x+1, y+8, z-1);
            		 manager.overrideBlock(le8, leaves);
            		 SpoutBlock le9 =  (SpoutBlock) world.getBlockAt(x-1, y+8, z+1);
            		 manager.overrideBlock(le9, leaves);
            		 // Four fronds run out along +x, -x, +z and -z. Each has leaves at distances 2
            		 // and 3 at height y+8, then drops to y+7 at distance 4.
            		 SpoutBlock le10 =  (SpoutBlock) world.getBlockAt(x+2, y+8, z);
            		 manager.overrideBlock(le10, leaves);
            		 SpoutBlock le11 =  (SpoutBlock) world.getBlockAt(x+3, y+8, z);
            		 manager.overrideBlock(le11, leaves);
            		 SpoutBlock le12 =  (SpoutBlock) world.getBlockAt(x+4, y+7, z);
            		 manager.overrideBlock(le12, leaves);
            		 SpoutBlock le13  =  (SpoutBlock) world.getBlockAt(x-2, y+8, z);
            		 manager.overrideBlock(le13, leaves);
            		 SpoutBlock le14 =  (SpoutBlock) world.getBlockAt(x-3, y+8, z);
            		 manager.overrideBlock(le14, leaves);
            		 SpoutBlock le15 =  (SpoutBlock) world.getBlockAt(x-4, y+7, z);
            		 manager.overrideBlock(le15, leaves);
            		 SpoutBlock le16 =  (SpoutBlock) world.getBlockAt(x, y+8, z+2);
            		 manager.overrideBlock(le16, leaves);
            		 SpoutBlock le17 =  (SpoutBlock) world.getBlockAt(x, y+8, z+3);
            		 manager.overrideBlock(le17, leaves);
            		 SpoutBlock le18 =  (SpoutBlock) world.getBlockAt(x, y+7, z+4);
            		 manager.overrideBlock(le18, leaves);
            		 SpoutBlock le19 =  (SpoutBlock) world.getBlockAt(x, y+8, z-2);
            		 manager.overrideBlock(le19, leaves);
            		 SpoutBlock le20 =  (SpoutBlock) world.getBlockAt(x, y+8, z-3);
            		 manager.overrideBlock(le20, leaves);
            		 SpoutBlock le21 =  (SpoutBlock) world.getBlockAt(x, y+7, z-4);
            		 manager.overrideBlock(le21, leaves);
            		 //Advanced leaf Line
            		 SpoutBlock le22 =  (SpoutBlock) world.getBlockAt(x+2, y+8, z+2);
            		 manager.overrideBlock(le22, leaves);
            		 SpoutBlock le23 =  (SpoutBlock) world.getBlockAt(x+3, y+8, z+3);
            		 manager.overrideBlock(le23, leaves);
            		 SpoutBlock le24 =  (SpoutBlock) world.getBlockAt(x+4, y+7, z+4);
            		 manager.overrideBlock(le24, leaves);
            		 // The frond toward -x, -z drops sooner than the others: y+8 at distance 2,
            		 // y+7 at 3 and y+6 at 4.
            		 SpoutBlock le25 =  (SpoutBlock) world.getBlockAt(x-2, y+8, z-2);
            		 manager.overrideBlock(le25, leaves);
            		 SpoutBlock le26 =  (SpoutBlock) world.getBlockAt(x-3, y+7, z-3);
            		 manager.overrideBlock(le26, leaves);
            		 SpoutBlock le27 =  (SpoutBlock) world.getBlockAt(x-4, y+6, z-4);
            		 manager.overrideBlock(le27, leaves);
            		 SpoutBlock le28 =  (SpoutBlock) world.getBlockAt(x+2, y+8, z-2);
            		 manager.overrideBlock(le28, leaves);
            		 SpoutBlock le29 =  (SpoutBlock) world.getBlockAt(x+3, y+8, z-3);
            		 manager.overrideBlock(le29, leaves);
            		 SpoutBlock le30 =  (SpoutBlock) world.getBlockAt(x+4, y+7, z-4);
            		 manager.overrideBlock(le30, leaves);
            		 SpoutBlock le31 =  (SpoutBlock) world.getBlockAt(x-2, y+8, z+2);
            		 manager.overrideBlock(le31, leaves);
            		 SpoutBlock le32 =  (SpoutBlock) world.getBlockAt(x-3, y+8, z+3);
            		 manager.overrideBlock(le32, leaves);
            		 SpoutBlock le33 =  (SpoutBlock) world.getBlockAt(x-4, y+7, z+4);
            		 manager.overrideBlock(le33, leaves);
            		 //Fruit Block
            		 SpoutBlock fruitblock = (SpoutBlock) world.getBlockAt(x+1, y+7, z);
            		 manager.overrideBlock(fruitblock, fruit);
            		 SpoutBlock fruitblock1 = (SpoutBlock) world.getBlockAt(x-1, y+7, z);
            		 manager.overrideBlock(fruitblock1, fruit);
            		 SpoutBlock fruitblock2 = (SpoutBlock) world.getBlockAt(x, y+7, z+1);
            		 manager.overrideBlock(fruitblock2, fruit);
            		 SpoutBlock fruitblock3 = (SpoutBlock) world.getBlockAt(x, y+7, z-1);
            		 manager.overrideBlock(fruitblock3, fruit);
    	   }
            //Large Bush
            else if (treetype == 2) {
            		SpoutBlock log1 = (SpoutBlock) world.getBlockAt(x,y,z);
            		manager.overrideBlock(log1, log);
            		SpoutBlock log2 = (SpoutBlock) world.getBlockAt(x+1,y,z);
            		manager.overrideBlock(log2, log);
            		SpoutBlock log3 = (SpoutBlock) world.getBlockAt(x,y,z+1);
            		manager.overrideBlock(log3, log);
            		SpoutBlock log4 = (SpoutBlock) world.getBlockAt(x+1,y,z+1);
            		manager.overrideBlock(log4, log);
            		//Leaves1
            		SpoutBlock leave1 = (SpoutBlock) world.getBlockAt(x+2,y,z);
            		manager.overrideBlock(leave1, fruit);
            		SpoutBlock leave2 = (SpoutBlock) world.getBlockAt(x+2,y,z+1);
            		manager.overrideBlock(leave2, leaves);
            		SpoutBlock leave3 = (SpoutBlock) world.getBlockAt(x, y, z+2);
            		manager.overrideBlock(leave3, leaves);
            		SpoutBlock leave4 = (SpoutBlock) world.getBlockAt(x+1, y, z+2);
            		manager.overrideBlock(leave4, fruit);
            		SpoutBlock leave5 = (SpoutBlock) world.getBlockAt(x-1, y, z);
            		manager.overrideBlock(leave5, fruit);
            		SpoutBlock leave6 = (SpoutBlock) world.getBlockAt(x-1, y, z+1);
            		manager.overrideBlock(leave6, leaves);
            		SpoutBlock leave7 = (SpoutBlock) world.getBlockAt(x, y, z-1);
            		manager.overrideBlock(leave7, leaves);
            		SpoutBlock leave8 = (SpoutBlock) world.getBlockAt(x+1, y, z-1);
            		manager.overrideBlock(leave8, fruit);
            		//Leaves2
            		SpoutBlock leave9 = (SpoutBlock) world.getBlockAt(x, y+1, z);
            		manager.overrideBlock(leave9, leaves);
            		SpoutBlock leave10 = (SpoutBlock) world.getBlockAt(x+1, y+1, z);
            		manager.overrideBlock(leave10, fruit);
            		SpoutBlock leave11 = (SpoutBlock) world.getBlockAt(x, y+1, z+1);
            		manager.overrideBlock(leave11, fruit);
            		SpoutBlock leave12 = (SpoutBlock) world.getBlockAt(x+1, y+1, z+1);
            		manager.overrideBlock(leave12, leaves);
            } 
            //Small Bush
            else if (treetype == 3) {
            		SpoutBlock logblock1 = (SpoutBlock) world.getBlockAt(x,y,z);
            		manager.overrideBlock(logblock1, log);
            		SpoutBlock leaves1 = (SpoutBlock) world.getBlockAt(x,y+1,z);
            		manager.overrideBlock(leaves1, leaves);
            		SpoutBlock fruit1 = (SpoutBlock) world.getBlockAt(x, y+2, z);
            		manager.overrideBlock(fruit1, fruit);
            }
            //Upside Down Tree
            else if (treetype == 4) {
	               		SpoutBlock logblock1 = (SpoutBlock) world.getBlockAt(x,y,z);
	               		manager.overrideBlock(logblock1, log);
	            		SpoutBlock leaves1 = (SpoutBlock) world.getBlockAt(x,y-1,z);
	            		manager.overrideBlock(leaves1, leaves);
	            		SpoutBlock fruit1 = (SpoutBlock) world.getBlockAt(x, y-2, z);
	            		manager.overrideBlock(fruit1, fruit);
            }
            //Horizontal Tree (X)
            else if (treetype == 5) {
            		SpoutBlock log1 = (SpoutBlock) world.getBlockAt(x,y,z);
            		manager.overrideBlock(log1, log);
            		SpoutBlock le1 = (SpoutBlock) world.getBlockAt(x+1,y,z);
            		manager.overrideBlock(le1, leaves);
            		SpoutBlock f1 = (SpoutBlock) world.getBlockAt(x+2,y,z);
            		manager.overrideBlock(f1, fruit);
            }
            //Horizontal Tree (Z)
            else if (treetype == 6) {
            		SpoutBlock log1 = (SpoutBlock) world.getBlockAt(x,y,z);
            		manager.overrideBlock(log1, log);
            		SpoutBlock le1 = (SpoutBlock) world.getBlockAt(x,y,z+1);
            		manager.overrideBlock(le1, leaves);
            		SpoutBlock f1 = (SpoutBlock) world.getBlockAt(x,y,z+2);
            		manager.overrideBlock(f1, fruit);
            }
            //Small Tree
            else if (treetype == 7) {
            		SpoutBlock log1 = (SpoutBlock) world.getBlockAt(x,y,z);
            		manager.overrideBlock(log1, log);
            		SpoutBlock log2 = (SpoutBlock) world.getBlockAt(x,y+1,z);
            		manager.overrideBlock(log2, log);
            		SpoutBlock le1 = (SpoutBlock) world.getBlockAt(x+1,y+1,z);
            		manager.overrideBlock(le1, leaves);
            		SpoutBlock le2 = (SpoutBlock) world.getBlockAt(x-1,y+1,z);
            		manager.overrideBlock(le2, leaves);
            		SpoutBlock le3 = (SpoutBlock) world.getBlockAt(x,y+1,z+1);
            		manager.overrideBlock(le3, leaves);
            		SpoutBlock le4 = (SpoutBlock) world.getBlockAt(x,y+1,z-1);
            		manager.overrideBlock(le4, leaves);
            		SpoutBlock le5 = (SpoutBlock) world.getBlockAt(x,y+2,z);
            		manager.overrideBlock(le5, leaves);
            }
            //TreeTypes:
            //1: TreeType 0 - Default Tree
            //2: TreeType 1 - Palm Tree
            //3: TreeType 2 - Large Bush
            //4: TreeType 3 - Small Bush
            //5: TreeType 4 - Small Bush (Upside-Down)
            //6: TreeType 5 - Small Bush (Horizontal X)
            //7: TreeType 6 - Small Bush (Horizontal Z)
            //8: TreeType 7 - Small Tree (Use Leaves ID as Fruit ID)
         }
}
