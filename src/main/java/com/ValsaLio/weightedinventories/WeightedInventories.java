/*
 * Registers a Forge mod that, across the three FML loading phases, builds weight entries for every
 * registered block and item and writes them into Config's lists. Pre-init keeps the event and
 * loads the config once. Init settles which reflected name is used to read Block's hardness field,
 * then registers ClientEventHandler and MovingHandler on their buses. Post-init does three things
 * in order: it computes a weight per block from hardness and the configured mode, writes scaled
 * built-in weights for vanilla items and a default line for other non-block items, then reloads
 * the config and adjusts values for light mode and for ids in Config.mapHeavy. State is kept in
 * static fields, so the phases must run in that order.
 */
package com.ValsaLio.weightedinventories;

import com.ValsaLio.weightedinventories.client.event.ClientEventHandler;
import com.ValsaLio.weightedinventories.client.event.MovingHandler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCompressed;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.common.MinecraftForge;

/**
 * FML calls the three Mod.EventHandler methods below in phase order; every field is static, so
 * values set in one phase are read by the next.
 */
@Mod (modid = "weighted_inventories" , version = "1.0" , name = "Weighted Inventories")
public class WeightedInventories{
	
	private static File readerDirectory;
	// Kept from pre-init so postInit can pass the same event to Config.loadconfig for the second
	// load.
	public static FMLPreInitializationEvent fml;
	// Set in init from isEclipse(); true when the name field_149782_v could not be read from
	// Block.
	public static boolean isEclipse = false;
	// Name of the Block field read reflectively by getBlockHardness; init may replace it with
	// blockHardness, so it must be settled before any hardness lookup in postInit.
	public static String feild_hardness = "field_149782_v";
	// Ids of vanilla items that get built-in weights from vanillaDefault; postInit skips the
	// generic default line for these.
	public static ArrayList<String> vanilla = new ArrayList<String>();
	// Every id from the block registry, including null:null and minecraft:air, so items whose id
	// matches a block are left out of the item pass.
	public static ArrayList<String> blocks = new ArrayList<String>();
	// Entries of the form id = weight, parsed by LineObj and scaled by the item multiplier in
	// postInit.
	public static ArrayList<String> vanillaDefault = new ArrayList<String>();
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) 
	{
		// Assigns the static field through the instance; stored so the reload in postInit can
		// reuse the event.
		this.fml = event;
		// First load with false; the weight lists are built in postInit before the second load
		// with true.
		Config.loadconfig(event,false);
		
	}
	

	@Mod.EventHandler 
	public void init(FMLInitializationEvent event) 
	{
		// Probes the default field name once; when it cannot be read, hardness lookups switch to
		// the name blockHardness.
		this.isEclipse = isEclipse();
		if(this.isEclipse) //deobfuscated field name in a development environment
		{
			this.feild_hardness = "blockHardness";
		}
		// ClientEventHandler goes on the Forge event bus and MovingHandler on the FML bus, each
		// registered once here.
		MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
		FMLCommonHandler.instance().bus().register(new MovingHandler());
	}
	
	@Mod.EventHandler 
	public void postInit(FMLPostInitializationEvent event)
	{
		//Blocks
		Iterator<Block> blockIt = GameData.getBlockRegistry().iterator();
		// Block pass: each block gets an id = weight line in Config.arBlocks unless its id is
		// null:null (lookup failed) or minecraft:air.
		while(blockIt.hasNext())
		{
			 Block block = blockIt.next();
			 String strblock = getBlockStringId(block);
			
			 if(!strblock.equals("null:null") && !strblock.equals("minecraft:air"))
		        {
				 double weight = calWeightBlock(block); //all modes
				 // Example: a block with id modid:ore and a computed weight of 4.5 adds the line
				 // modid:ore = 4.5.
				 Config.arBlocks.add(strblock+" = "+weight);
		        }
			blocks.add(strblock); //all blocks are added to a list
		}
		
		//Items
		Iterator<Item> itemIt =  GameData.getItemRegistry().iterator();
		// Must run before the loops below, which read both vanillaDefault and vanilla.
		loadVanillaItems(); //load vanilla config.
		for(String s : vanillaDefault)
		{
			LineObj line = new LineObj(s);
			// Example: iron_pickaxe = 14.3 with an item multiplier of 2 gives 28.6; the product is
			// not rounded here and is written as String.valueOf prints it.
			double head = line.getHead() * getItemMultiplier(); //all modes in the defualt list will be different when on a different mode.
			// Rebuilds the id from LineObj's mod id and name, so the written line keeps the id =
			// value shape of the source entry.
			Config.darItems.add(line.getmodid()+ ":" +line.getName() + " = "+String.valueOf(head));
		}
		// Item pass: only ids that are not null:null, not shared with a block, not in vanilla and
		// not ItemBlock instances get the default line.
		while(itemIt.hasNext())
		{
			 Item item = itemIt.next();
			 String stritem = getItemStringId(item);
			 if(!stritem.equals("null:null") && blocks.contains(stritem)==false) 
		        {
				 if(vanilla.contains(stritem)==false) //not in list called vanilla
				 {
					 if((item instanceof ItemBlock)==false)//not an item block
					 {
						 // Appends Config.defaultItem after a single space; no = is added here.
						 Config.darItems.add(stritem +" "+Config.defaultItem); //all mods
					 }
				 }
		        }
		}
		
		//Reload config and set heavy weight for different modes to be used in the code.
		Config.loadconfig(this.fml,true);
		// Runs after the reload, so in light mode max_weight_light replaces whatever max_Weight
		// the reload set.
		if(Config.mode.toLowerCase().equals("light"))
		{
			Config.max_Weight = Config.max_weight_light;
		}
		
		 // Each heavy id is tripled in both maps. Because calWeightBlock leaves heavy ids out of
		 // its doubling step, a heavy block is scaled by three rather than six. Example: 2.5
		 // becomes 7.5, and 1.333 becomes 3.999, which rounds to 4.0.
		 Iterator<String> heavyIt = Config.mapHeavy.iterator() ;
		 while(heavyIt.hasNext())
	     {
			 String key = heavyIt.next();
			 if(Config.mapBlocks.containsKey(key))
			 {
				// Locale.ROOT keeps the decimal separator a dot so parseDouble can read the
				// formatted text back; with a comma-separator locale, parseDouble would throw
				// NumberFormatException.
				DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
	            double value = Config.mapBlocks.get(key) * 3;
	            // #.## keeps at most two decimals and drops trailing zeros, using DecimalFormat's
	            // default half-even rounding.
	            value = Double.parseDouble(format.format(value));
	            Config.mapBlocks.put(key, value);
			 }
			 if(Config.mapItems.containsKey(key))
			 {
		            DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
		            // Same tripling and two-decimal rounding as for blocks, applied separately, so
		            // an id present in both maps is scaled in each.
		            double value = Config.mapItems.get(key)*3;
		            value = Double.parseDouble(format.format(value));
		            Config.mapItems.put(key, value);
					 
			 }
		 }
	}
	
	// Case-insensitive match on Config.mode; any other value, including light, falls through to
	// Config.itemMultiplier.
	private double getItemMultiplier() 
	{
		String str = Config.mode;
		if(str.toLowerCase().equals("easy"))
			return Config.easy_itemMultiplier;
		if(str.toLowerCase().equals("hard"))
			return Config.hard_itemMultiplier;
		if(str.toLowerCase().equals("extreme"))
			return Config.extreme_itemMultiplier;
		return Config.itemMultiplier;
	}

	// Appends rather than resets the two lists. Each of the 160 ids in vanilla gets one id =
	// weight line in vanillaDefault.
	private static void loadVanillaItems() {
		vanilla.add("minecraft:iron_shovel");
		vanilla.add("minecraft:iron_pickaxe");
		vanilla.add("minecraft:iron_axe");
		vanilla.add("minecraft:flint_and_steel");
		vanilla.add("minecraft:apple");
		vanilla.add("minecraft:bow");
		vanilla.add("minecraft:arrow");
		vanilla.add("minecraft:coal");
		vanilla.add("minecraft:diamond");
		vanilla.add("minecraft:iron_ingot");
		vanilla.add("minecraft:gold_ingot");
		vanilla.add("minecraft:iron_sword");
		vanilla.add("minecraft:wooden_sword");
		vanilla.add("minecraft:wooden_shovel");
		vanilla.add("minecraft:wooden_pickaxe");
		vanilla.add("minecraft:wooden_axe");
		vanilla.add("minecraft:stone_sword");
		vanilla.add("minecraft:stone_shovel");
		vanilla.add("minecraft:stone_pickaxe");
		vanilla.add("minecraft:stone_axe");
		vanilla.add("minecraft:diamond_sword");
		vanilla.add("minecraft:diamond_shovel");
		vanilla.add("minecraft:diamond_pickaxe");
		vanilla.add("minecraft:diamond_axe");
		vanilla.add("minecraft:stick");
		vanilla.add("minecraft:bowl");
		vanilla.add("minecraft:mushroom_stew");
		vanilla.add("minecraft:golden_sword");
		vanilla.add("minecraft:golden_shovel");
		vanilla.add("minecraft:golden_pickaxe");
		vanilla.add("minecraft:golden_axe");
		vanilla.add("minecraft:string");
		vanilla.add("minecraft:feather");
		vanilla.add("minecraft:gunpowder");
		vanilla.add("minecraft:wooden_hoe");
		vanilla.add("minecraft:stone_hoe");
		vanilla.add("minecraft:iron_hoe");
		vanilla.add("minecraft:diamond_hoe");
		vanilla.add("minecraft:golden_hoe");
		vanilla.add("minecraft:wheat_seeds");
		vanilla.add("minecraft:bread");
		vanilla.add("minecraft:leather_helmet");
		vanilla.add("minecraft:leather_chestplate");
		vanilla.add("minecraft:leather_leggings");
		vanilla.add("minecraft:leather_boots");
		vanilla.add("minecraft:chainmail_helmet");
		vanilla.add("minecraft:chainmail_chestplate");
		vanilla.add("minecraft:chainmail_leggings");
		vanilla.add("minecraft:chainmail_boots");
		vanilla.add("minecraft:iron_helmet");
		vanilla.add("minecraft:iron_chestplate");
		vanilla.add("minecraft:iron_leggings");
		vanilla.add("minecraft:iron_boots");
		vanilla.add("minecraft:diamond_helmet");
		vanilla.add("minecraft:diamond_chestplate");
		vanilla.add("minecraft:diamond_leggings");
		vanilla.add("minecraft:diamond_boots");
		vanilla.add("minecraft:golden_helmet");
		vanilla.add("minecraft:golden_chestplate");
		vanilla.add("minecraft:golden_leggings");
		vanilla.add("minecraft:golden_boots");
		vanilla.add("minecraft:flint");
		vanilla.add("minecraft:porkchop");
		vanilla.add("minecraft:cooked_porkchop");
		vanilla.add("minecraft:painting");
		vanilla.add("minecraft:golden_apple");
		vanilla.add("minecraft:sign");
		vanilla.add("minecraft:bucket");
		vanilla.add("minecraft:water_bucket");
		vanilla.add("minecraft:lava_bucket");
		vanilla.add("minecraft:minecart");
		vanilla.add("minecraft:saddle");
		vanilla.add("minecraft:redstone");
		vanilla.add("minecraft:snowball");
		vanilla.add("minecraft:boat");
		vanilla.add("minecraft:leather");
		vanilla.add("minecraft:milk_bucket");
		vanilla.add("minecraft:brick");
		vanilla.add("minecraft:clay_ball");
		vanilla.add("minecraft:paper");
		vanilla.add("minecraft:book");
		vanilla.add("minecraft:slime_ball");
		vanilla.add("minecraft:chest_minecart");
		vanilla.add("minecraft:furnace_minecart");
		vanilla.add("minecraft:egg");
		vanilla.add("minecraft:compass");
		vanilla.add("minecraft:fishing_rod");
		vanilla.add("minecraft:clock");
		vanilla.add("minecraft:glowstone_dust");
		vanilla.add("minecraft:fish");
		vanilla.add("minecraft:cooked_fished");
		vanilla.add("minecraft:dye");
		vanilla.add("minecraft:bone");
		vanilla.add("minecraft:sugar");
		vanilla.add("minecraft:repeater");
		vanilla.add("minecraft:cookie");
		vanilla.add("minecraft:filled_map");
		vanilla.add("minecraft:shears");
		vanilla.add("minecraft:melon");
		vanilla.add("minecraft:pumpkin_seeds");
		vanilla.add("minecraft:melon_seeds");
		vanilla.add("minecraft:beef");
		vanilla.add("minecraft:cooked_beef");
		vanilla.add("minecraft:chicken");
		vanilla.add("minecraft:cooked_chicken");
		vanilla.add("minecraft:rotten_flesh");
		vanilla.add("minecraft:ender_pearl");
		vanilla.add("minecraft:blaze_rod");
		vanilla.add("minecraft:ghast_tear");
		vanilla.add("minecraft:gold_nugget");
		vanilla.add("minecraft:potion");
		vanilla.add("minecraft:glass_bottle");
		vanilla.add("minecraft:spider_eye");
		vanilla.add("minecraft:fermented_spider_eye");
		vanilla.add("minecraft:blaze_powder");
		vanilla.add("minecraft:magma_cream");
		vanilla.add("minecraft:ender_eye");
		vanilla.add("minecraft:speckled_melon");
		vanilla.add("minecraft:spawn_egg");
		vanilla.add("minecraft:experience_bottle");
		vanilla.add("minecraft:fire_charge");
		vanilla.add("minecraft:writable_book");
		vanilla.add("minecraft:written_book");
		vanilla.add("minecraft:emerald");
		vanilla.add("minecraft:item_frame");
		vanilla.add("minecraft:carrot");
		vanilla.add("minecraft:potato");
		vanilla.add("minecraft:baked_potato");
		vanilla.add("minecraft:poisonous_potato");
		vanilla.add("minecraft:map");
		vanilla.add("minecraft:golden_carrot");
		vanilla.add("minecraft:carrot_on_a_stick");
		vanilla.add("minecraft:nether_star");
		vanilla.add("minecraft:pumpkin_pie");
		vanilla.add("minecraft:fireworks");
		vanilla.add("minecraft:firework_charge");
		vanilla.add("minecraft:enchanted_book");
		vanilla.add("minecraft:comparator");
		vanilla.add("minecraft:netherbrick");
		vanilla.add("minecraft:quartz");
		vanilla.add("minecraft:tnt_minecart");
		vanilla.add("minecraft:hopper_minecart");
		vanilla.add("minecraft:iron_horse_armor");
		vanilla.add("minecraft:golden_horse_armor");
		vanilla.add("minecraft:diamond_horse_armor");
		vanilla.add("minecraft:lead");
		vanilla.add("minecraft:name_tag");
		vanilla.add("minecraft:command_block_minecart");
		vanilla.add("minecraft:record_13");
		vanilla.add("minecraft:record_cat");
		vanilla.add("minecraft:record_blocks");
		vanilla.add("minecraft:record_chirp");
		vanilla.add("minecraft:record_far");
		vanilla.add("minecraft:record_mall");
		vanilla.add("minecraft:record_mellohi");
		vanilla.add("minecraft:record_stal");
		vanilla.add("minecraft:record_strad");
		vanilla.add("minecraft:record_ward");
		vanilla.add("minecraft:record_11");
		vanilla.add("minecraft:record_wait");
		
		//default weights
		vanillaDefault.add("minecraft:iron_shovel = 5.0");
		vanillaDefault.add("minecraft:iron_pickaxe = 14.3");
		vanillaDefault.add("minecraft:iron_axe = 15.1");
		vanillaDefault.add("minecraft:flint_and_steel = 4.2");
		vanillaDefault.add("minecraft:apple = 1.2");
		vanillaDefault.add("minecraft:bow = 3.3");
		vanillaDefault.add("minecraft:arrow = 1.0");
		vanillaDefault.add("minecraft:coal = 2.0");
		vanillaDefault.add("minecraft:diamond = 3.8");
		vanillaDefault.add("minecraft:iron_ingot = 3.8");
		vanillaDefault.add("minecraft:gold_ingot = 5.2");
		vanillaDefault.add("minecraft:iron_sword = 7.6");
		vanillaDefault.add("minecraft:wooden_sword = 1.3");
		vanillaDefault.add("minecraft:wooden_shovel = 1.3");
		vanillaDefault.add("minecraft:wooden_pickaxe = 1.9");
		vanillaDefault.add("minecraft:wooden_axe = 2.0");
		vanillaDefault.add("minecraft:stone_sword = 5.3");
		vanillaDefault.add("minecraft:stone_shovel = 4.8");
		vanillaDefault.add("minecraft:stone_pickaxe = 1.0");
		vanillaDefault.add("minecraft:stone_axe = 5.8");
		vanillaDefault.add("minecraft:diamond_sword = 16.0");
		vanillaDefault.add("minecraft:diamond_shovel = 7.2");
		vanillaDefault.add("minecraft:diamond_pickaxe = 19.0");
		vanillaDefault.add("minecraft:diamond_axe = 20.0");
		vanillaDefault.add("minecraft:stick = 1.0");
		vanillaDefault.add("minecraft:bowl = 1.5");
		vanillaDefault.add("minecraft:mushroom_stew = 3.1");
		vanillaDefault.add("minecraft:golden_sword = 13.0");
		vanillaDefault.add("minecraft:golden_shovel = 8.1");
		vanillaDefault.add("minecraft:golden_pickaxe = 20.0");
		vanillaDefault.add("minecraft:golden_axe = 21.0");
		vanillaDefault.add("minecraft:string = 1.0");
		vanillaDefault.add("minecraft:feather = 0.01");
		vanillaDefault.add("minecraft:gunpowder = 1.1");
		vanillaDefault.add("minecraft:wooden_hoe = 1.5");
		vanillaDefault.add("minecraft:stone_hoe = 2.9");
		vanillaDefault.add("minecraft:iron_hoe = 8.9");
		vanillaDefault.add("minecraft:diamond_hoe = 8.5");
		vanillaDefault.add("minecraft:golden_hoe = 11.0");
		vanillaDefault.add("minecraft:wheat_seeds = 1.0");
		vanillaDefault.add("minecraft:bread = 2.5");
		vanillaDefault.add("minecraft:leather_helmet = 4.0");
		vanillaDefault.add("minecraft:leather_chestplate = 5.5");
		vanillaDefault.add("minecraft:leather_leggings = 4.9");
		vanillaDefault.add("minecraft:leather_boots = 3.2");
		vanillaDefault.add("minecraft:chainmail_helmet = 10.0");
		vanillaDefault.add("minecraft:chainmail_chestplate = 10.0");
		vanillaDefault.add("minecraft:chainmail_leggings = 10.0");
		vanillaDefault.add("minecraft:chainmail_boots = 8.0");
		vanillaDefault.add("minecraft:iron_helmet = 13.0");
		vanillaDefault.add("minecraft:iron_chestplate = 34.0");
		vanillaDefault.add("minecraft:iron_leggings = 27.0");
		vanillaDefault.add("minecraft:iron_boots = 6.0");
		vanillaDefault.add("minecraft:diamond_helmet = 11.0");
		vanillaDefault.add("minecraft:diamond_chestplate = 36.9");
		vanillaDefault.add("minecraft:diamond_leggings = 31.5");
		vanillaDefault.add("minecraft:diamond_boots = 16.2");
		vanillaDefault.add("minecraft:golden_helmet = 14.0");
		vanillaDefault.add("minecraft:golden_chestplate = 39.0");
		vanillaDefault.add("minecraft:golden_leggings = 34.0");
		vanillaDefault.add("minecraft:golden_boots = 15.0");
		vanillaDefault.add("minecraft:flint = 1.0");
		vanillaDefault.add("minecraft:porkchop = 3.1");
		vanillaDefault.add("minecraft:cooked_porkchop = 2.7");
		vanillaDefault.add("minecraft:painting = 6.0");
		vanillaDefault.add("minecraft:golden_apple = 20.0");
		vanillaDefault.add("minecraft:sign = 3.0");
		vanillaDefault.add("minecraft:bucket = 4.0");
		vanillaDefault.add("minecraft:water_bucket = 9.0");
		vanillaDefault.add("minecraft:lava_bucket = 12.0");
		vanillaDefault.add("minecraft:minecart = 20.0");
		vanillaDefault.add("minecraft:saddle = 4.0");
		vanillaDefault.add("minecraft:redstone = 1.0");
		vanillaDefault.add("minecraft:snowball = 0.1");
		vanillaDefault.add("minecraft:boat = 12.0");
		vanillaDefault.add("minecraft:leather = 1.0");
		vanillaDefault.add("minecraft:milk_bucket = 7.0");
		vanillaDefault.add("minecraft:brick = 5.0");
		vanillaDefault.add("minecraft:clay_ball = 3.0");
		vanillaDefault.add("minecraft:paper = 0.10");
		vanillaDefault.add("minecraft:book = 5.5");
		vanillaDefault.add("minecraft:slime_ball = 1.0");
		vanillaDefault.add("minecraft:chest_minecart = 22.0");
		vanillaDefault.add("minecraft:furnace_minecart = 24.0");
		vanillaDefault.add("minecraft:egg = 1.3");
		vanillaDefault.add("minecraft:compass = 8.0");
		vanillaDefault.add("minecraft:fishing_rod = 3.0");
		vanillaDefault.add("minecraft:clock = 1.0");
		vanillaDefault.add("minecraft:glowstone_dust = 1.0");
		vanillaDefault.add("minecraft:fish = 1.6");
		vanillaDefault.add("minecraft:cooked_fished = 1.0");
		vanillaDefault.add("minecraft:dye = 1.0");
		vanillaDefault.add("minecraft:bone = 3.47");
		vanillaDefault.add("minecraft:sugar = 0.6");
		vanillaDefault.add("minecraft:repeater = 2.0");
		vanillaDefault.add("minecraft:cookie = 0.20");
		vanillaDefault.add("minecraft:filled_map = 1.0");
		vanillaDefault.add("minecraft:shears = 6.8");
		vanillaDefault.add("minecraft:melon = 1.0");
		vanillaDefault.add("minecraft:pumpkin_seeds = 1.0");
		vanillaDefault.add("minecraft:melon_seeds = 1.0");
		vanillaDefault.add("minecraft:beef = 4.0");
		vanillaDefault.add("minecraft:cooked_beef = 3.5");
		vanillaDefault.add("minecraft:chicken = 4.0");
		vanillaDefault.add("minecraft:cooked_chicken = 3.9");
		vanillaDefault.add("minecraft:rotten_flesh = 3.0");
		vanillaDefault.add("minecraft:ender_pearl = 2.1");
		vanillaDefault.add("minecraft:blaze_rod = 4.0");
		vanillaDefault.add("minecraft:ghast_tear = 10.0");
		vanillaDefault.add("minecraft:gold_nugget = 0.25");
		vanillaDefault.add("minecraft:potion = 3.0");
		vanillaDefault.add("minecraft:glass_bottle = 1.0");
		vanillaDefault.add("minecraft:spider_eye = 1.0");
		vanillaDefault.add("minecraft:fermented_spider_eye = 1.9");
		vanillaDefault.add("minecraft:blaze_powder = 1.0");
		vanillaDefault.add("minecraft:magma_cream = 3.0");
		vanillaDefault.add("minecraft:ender_eye = 2.0");
		vanillaDefault.add("minecraft:speckled_melon = 7.0");
		vanillaDefault.add("minecraft:spawn_egg = 1.0");
		vanillaDefault.add("minecraft:experience_bottle = 3.0");
		vanillaDefault.add("minecraft:fire_charge = 6.0");
		vanillaDefault.add("minecraft:writable_book = 4.9");
		vanillaDefault.add("minecraft:written_book = 5.0");
		vanillaDefault.add("minecraft:emerald = 3.7");
		vanillaDefault.add("minecraft:item_frame = 8.0");
		vanillaDefault.add("minecraft:carrot = 1.0");
		vanillaDefault.add("minecraft:potato = 1.0");
		vanillaDefault.add("minecraft:baked_potato = 1.0");
		vanillaDefault.add("minecraft:poisonous_potato = 1.0");
		vanillaDefault.add("minecraft:map = 4.0");
		vanillaDefault.add("minecraft:golden_carrot = 3.0");
		vanillaDefault.add("minecraft:carrot_on_a_stick = 4.0");
		vanillaDefault.add("minecraft:nether_star = 100.0");
		vanillaDefault.add("minecraft:pumpkin_pie = 4.0");
		vanillaDefault.add("minecraft:fireworks = 2.0");
		vanillaDefault.add("minecraft:firework_charge = 3.0");
		vanillaDefault.add("minecraft:enchanted_book = 3.0");
		vanillaDefault.add("minecraft:comparator = 4.0");
		vanillaDefault.add("minecraft:netherbrick = 6.0");
		vanillaDefault.add("minecraft:quartz = 6.0");
		vanillaDefault.add("minecraft:tnt_minecart = 23.0");
		vanillaDefault.add("minecraft:hopper_minecart = 30.0");
		vanillaDefault.add("minecraft:iron_horse_armor = 18.2");
		vanillaDefault.add("minecraft:golden_horse_armor = 22.0");
		vanillaDefault.add("minecraft:diamond_horse_armor = 29.5");
		vanillaDefault.add("minecraft:lead = 2.0");
		vanillaDefault.add("minecraft:name_tag = 0.4");
		vanillaDefault.add("minecraft:command_block_minecart = 1000.0");
		vanillaDefault.add("minecraft:record_13 = 1.0");
		vanillaDefault.add("minecraft:record_cat = 1.0");
		vanillaDefault.add("minecraft:record_blocks = 1.0");
		vanillaDefault.add("minecraft:record_chirp = 1.0");
		vanillaDefault.add("minecraft:record_far = 1.0");
		vanillaDefault.add("minecraft:record_mall = 1.0");
		vanillaDefault.add("minecraft:record_mellohi = 1.0");
		vanillaDefault.add("minecraft:record_stal = 1.0");
		vanillaDefault.add("minecraft:record_strad = 1.0");
		vanillaDefault.add("minecraft:record_ward = 1.0");
		vanillaDefault.add("minecraft:record_11 = 1.0");
		vanillaDefault.add("minecraft:record_wait = 1.0");
	}

	// Weight is hardness times the mode multiplier, raised to a floor chosen by func_149662_c, and
	// rounded to two decimals. It is then doubled for BlockCompressed blocks or blocks whose
	// material is Material.field_151573_f, unless the id is in Config.mapHeavy. Light mode
	// discards the result and returns 1.
	private double calWeightBlock(Block block) 
	{
		
		int harvestlvl = 0;
		float hardness = getBlockHardness(block);
		
		for(int i=0;i<16;i++)
		{
			int h = block.getHarvestLevel(i);
			if(h > harvestlvl)
			{
				harvestlvl = h;
			}
		}
		if(harvestlvl < 0)
			harvestlvl = 0;
		
		// Example: hardness 3.0 with a mode multiplier of 1.5 gives 4.5. When the hardness lookup
		// failed and returned -1, a positive multiplier gives a negative weight, which the floors
		// below then raise.
		double weight = hardness * this.getModeMultiplier();
		
		// At most one of the two floors applies, since func_149662_c is either true or false; each
		// lifts a weight below Config.defaultOpaqueMultiplier or defaultNotOpaqueMultiplier up to
		// that value.
		if(weight < Config.defaultOpaqueMultiplier && block.func_149662_c()) //opaque block
		{
			weight = Config.defaultOpaqueMultiplier; 	
		}
		if(weight < Config.defaultNotOpaqueMultiplier && !block.func_149662_c())
		{
			weight = Config.defaultNotOpaqueMultiplier;	
		}
		
	    // Rounding happens before doubling, so the doubling works on the rounded value; for
	    // example, 2.333 becomes 2.33, then 4.66.
	    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
		weight = Double.valueOf(df.format(weight));
		
        // By operator precedence this reads as (compressed and not heavy) or (material match and
        // not heavy), so heavy ids are never doubled here and are tripled later in postInit
        // instead.
        if (block instanceof BlockCompressed && !Config.mapHeavy.contains(getBlockStringId(block)) || block.func_149688_o() == Material.field_151573_f && !Config.mapHeavy.contains(getBlockStringId(block)))
        {
        	weight = weight * 2;
        }
    	weight = Double.valueOf(df.format(weight));

		// Checked last, so in light mode every block is written as 1 whatever its hardness or
		// material.
		if(Config.mode.toLowerCase().equals("light"))
		{
			return 1;
		}
        
        return weight;
	}
	// Same case-insensitive mode matching as getItemMultiplier but returns the block multipliers;
	// any unmatched mode uses mode_Normal.
	private double getModeMultiplier() 
	{
		String str = Config.mode; 
		if(str.toLowerCase().equals("easy"))
			return Config.mode_Easy;
		if(str.toLowerCase().equals("hard"))
			return Config.mode_Hard;
		if(str.toLowerCase().equals("extreme"))
			return Config.mode_Extreme;
		return Config.mode_Normal;
	}
	
	// Reads the float field named by feild_hardness and returns -1 when the field cannot be found
	// or read. Stack traces are printed only for argument or access errors; a missing field fails
	// silently.
	public static float getBlockHardness(Block block) 
	{
		float hardness = -1f;
		try 
		{
			// The field is looked up again on every call, once for each block in the postInit
			// pass.
			hardness = ReflectionHelper.findField(Block.class, new String[]{feild_hardness}).getFloat(block);
		} 
		catch (IllegalArgumentException e) 
		{
			e.printStackTrace();
		} 
		catch (IllegalAccessException e) 
		{
			e.printStackTrace();
		} 
		catch(ReflectionHelper.UnableToFindFieldException e)
		{}
		return hardness;
	}
	// Tries to read field_149782_v from Blocks.field_150348_b. Any of the three caught failures
	// reports true and a successful read reports false; other exceptions propagate to the caller.
	public static boolean isEclipse()
	{
		boolean isEclipse = false;
		try {
			ReflectionHelper.findField(Block.class, new String[]{"field_149782_v"}).getFloat(Blocks.field_150348_b);
		} 
		catch (IllegalArgumentException e) 
		{
			isEclipse = true;
		} 
		catch (IllegalAccessException e) 
		{
			isEclipse = true;
		} 
		catch(ReflectionHelper.UnableToFindFieldException e)
		{
			isEclipse = true;
		}
		return isEclipse;
	}
	/**
	 * Returns the registry name of the item, or "null:null" if the lookup fails
	 */
	public static String getItemStringId(Item item) 
	{
		 try
	        {
	            // A NullPointerException thrown during the registry call becomes null:null, which
	            // postInit filters out of the item pass.
	            return GameData.itemRegistry.func_148750_c(item);
	        }
	        catch (NullPointerException e)
	        {
	            return "null:null";
	        }
	}
	public static String getBlockStringId(Block block) 
	{
		 try
	        {
	            // Same lookup and null:null fallback as getItemStringId, on the block registry;
	            // calWeightBlock also calls this for its heavy-id check.
	            return GameData.blockRegistry.func_148750_c(block);
	        }
	        catch (NullPointerException e)
	        {
	            return "null:null";
	        }
	}
	// Splits only at the first colon, so modid:name:extra yields modid and name:extra. With no
	// colon, parts has one element and parts[1] throws ArrayIndexOutOfBoundsException.
	public static Block createBlock(String s)
	{
		s = s.replaceFirst(":", "©");
		String[] parts = s.split("©");
		return GameRegistry.findBlock(parts[0], parts[1]);
	}


}
