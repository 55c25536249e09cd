/*
 * Holds the mod's settings as static fields that the handlers read, and the weight maps keyed by
 * "modid:name". loadconfig reads every setting from the config file under the general,
 * multipliers, effects and hud categories, then saves the file back. The weight lists are read
 * only on a call with generated true. That call has to come after postInit has put the generated
 * lines into arBlocks and darItems, because those lines are the defaults written for a missing
 * list. Each line is parsed by LineObj into mapBlocks or mapItems.
 */
package com.ValsaLio.weightedinventories;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.minecraftforge.common.config.Configuration;

public class Config {
	
	/**
	 * The mode is compared ignoring case; its lowercased form also names the category that holds
	 * the weight lists.
	 */
	public static String mode;
	/**
	 * The tiers are fractions of this: at 500 with the default percents, medium starts at 250,
	 * heavy at 375 and too heavy at 450.
	 */
	public static int max_Weight;
	public static int max_weight_light;
	/**
	 * Added to max_Weight to give the hard limit, 500 + 50 = 550, past which pickups are refused
	 * and the tick drops items.
	 */
	public static int realitiveMax;
	public static double percent_medium;
	public static double percent_heavy;
	public static double percent_too_heavy;
	/**
	 * Block hardness is multiplied by the mode's value; in hard mode stone's 1.5 becomes 2.25.
	 */
	public static double mode_Easy;
	public static double mode_Normal;
	public static double mode_Hard;
	public static double mode_Extreme;
	/**
	 * Item weights are scaled by mode; for example, the pickaxe's 14.3 becomes 21.45 in hard mode.
	 */
	public static double easy_itemMultiplier;
	public static double itemMultiplier;
	public static double hard_itemMultiplier;
	public static double extreme_itemMultiplier;
	/**
	 * These are the least weights a block can have: dirt with hardness 0.5 still weighs 1.0, and
	 * glass with 0.3 weighs 0.5.
	 */
	public static double defaultOpaqueMultiplier;
	public static double defaultNotOpaqueMultiplier;
	public static double defaultItem;
	public static boolean toolTip;
	public static boolean toolTipStack;
	public static boolean singleWeight;
	public static boolean toolTipMaxStack;
	public static boolean deny_pickup;
	public static boolean bed_medium;
	public static boolean bed_heavy;
	public static boolean bed_tooHeavy;
	public static boolean isFoodEnabled;
	public static boolean denyChestItems;
	/**
	 * RGB colours of the HUD text by tier; a medium player is drawn in ffff55.
	 */
	public static int color;
	public static int mediumColor;
	public static int heavyColor;
	public static int tooHeavyColor;
	public static int startX;
	public static int startY;
	/**
	 * Ids in this list are tripled instead of getting the usual block weight, so obsidian's 50
	 * becomes 150.
	 */
	public static ArrayList<String> mapHeavy = new ArrayList<String>();
	// Filled by postInit with the generated "id = weight" lines, the defaults of the weight lists.
	public static ArrayList<String> arBlocks = new ArrayList<String>();
	public static ArrayList<String> darItems = new ArrayList<String>();
	// Weights by "modid:name", read from the weight lists.
	public static HashMap<String, Double> mapBlocks = new HashMap<String, Double>();
	public static HashMap<String, Double> mapItems = new HashMap<String, Double>();
	// The backpack folder of the loaded save, set on world load.
	public static File directory;
	
	/**
	 * Reads the settings from the mod's config file and saves it, so that every setting is written
	 * into it with its default on the first start. The weight lists are read only when generated
	 * is true, once postInit has filled arBlocks and darItems.
	 */
	public static void loadconfig(FMLPreInitializationEvent event, boolean generated)
	{
		// The file is the one the preInit event suggests, named after the modid.
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		// Loading first means each get returns the value already in the file and uses the default
		// only for a missing key.
		config.load();
		
		String general = "general";
		mode = config.get(general, "mode", "normal", "easy, normal, hard, extreme or light. Light gives every block a weight of 1").getString();
		max_Weight = config.get(general, "max_Weight", 500, "The weight a player can carry").getInt();
		max_weight_light = config.get(general, "max_weight_light", 300, "The weight a player can carry in light mode").getInt();
		realitiveMax = config.get(general, "realitiveMax", 50, "Extra weight over max_Weight before pickups are refused and items are dropped").getInt();
		percent_medium = config.get(general, "percent_medium", 0.5, "Part of max_Weight from which a player is medium heavy").getDouble();
		percent_heavy = config.get(general, "percent_heavy", 0.75, "Part of max_Weight from which a player is heavy").getDouble();
		percent_too_heavy = config.get(general, "percent_too_heavy", 0.9, "Part of max_Weight from which a player is too heavy").getDouble();
		// The list is copied into a fresh ArrayList, so a reload replaces the earlier list instead
		// of adding to it.
		mapHeavy = new ArrayList<String>(Arrays.asList(config.get(general, "heavy", new String[]{"minecraft:obsidian", "minecraft:anvil"}, "Ids whose weight is tripled").getStringList()));
		
		String multipliers = "multipliers";
		mode_Easy = config.get(multipliers, "mode_Easy", 0.5, "Block hardness multiplier in easy mode").getDouble();
		mode_Normal = config.get(multipliers, "mode_Normal", 1.0, "Block hardness multiplier in normal mode").getDouble();
		mode_Hard = config.get(multipliers, "mode_Hard", 1.5, "Block hardness multiplier in hard mode").getDouble();
		mode_Extreme = config.get(multipliers, "mode_Extreme", 2.0, "Block hardness multiplier in extreme mode").getDouble();
		easy_itemMultiplier = config.get(multipliers, "easy_itemMultiplier", 0.5, "Item weight multiplier in easy mode").getDouble();
		itemMultiplier = config.get(multipliers, "itemMultiplier", 1.0, "Item weight multiplier in normal and light mode").getDouble();
		hard_itemMultiplier = config.get(multipliers, "hard_itemMultiplier", 1.5, "Item weight multiplier in hard mode").getDouble();
		extreme_itemMultiplier = config.get(multipliers, "extreme_itemMultiplier", 2.0, "Item weight multiplier in extreme mode").getDouble();
		defaultOpaqueMultiplier = config.get(multipliers, "defaultOpaqueMultiplier", 1.0, "The least weight of an opaque block").getDouble();
		defaultNotOpaqueMultiplier = config.get(multipliers, "defaultNotOpaqueMultiplier", 0.5, "The least weight of a block that is not opaque").getDouble();
		defaultItem = config.get(multipliers, "defaultItem", 1.0, "The weight of another mod's item").getDouble();
		
		String effects = "effects";
		toolTip = config.get(effects, "toolTip", true, "Show the weight of a stack in its tooltip").getBoolean();
		toolTipStack = config.get(effects, "toolTipStack", true, "Show the weight of one item of a stack in its tooltip").getBoolean();
		singleWeight = config.get(effects, "singleWeight", true, "Also needed for the weight of one item in the tooltip").getBoolean();
		toolTipMaxStack = config.get(effects, "toolTipMaxStack", true, "Show the weight of a full stack in the tooltip").getBoolean();
		deny_pickup = config.get(effects, "deny_pickup", true, "Refuse pickups over max_Weight plus realitiveMax").getBoolean();
		bed_medium = config.get(effects, "bed_medium", true, "May a medium heavy player sleep").getBoolean();
		bed_heavy = config.get(effects, "bed_heavy", false, "May a heavy player sleep").getBoolean();
		bed_tooHeavy = config.get(effects, "bed_tooHeavy", false, "May a too heavy player sleep").getBoolean();
		isFoodEnabled = config.get(effects, "isFoodEnabled", true, "Give haste when full and mining fatigue when hungry").getBoolean();
		denyChestItems = config.get(effects, "denyChestItems", false, "Never drop items of a player over the limit").getBoolean();
		
		String hud = "hud";
		color = config.get(hud, "color", 0xFFFFFF, "Colour of the weight on screen").getInt();
		mediumColor = config.get(hud, "mediumColor", 0xFFFF55, "Colour when medium heavy").getInt();
		heavyColor = config.get(hud, "heavyColor", 0xFFAA00, "Colour when heavy").getInt();
		tooHeavyColor = config.get(hud, "tooHeavyColor", 0xFF5555, "Colour when too heavy").getInt();
		startX = config.get(hud, "startX", 30, "Distance of the weight from the left of the screen").getInt();
		startY = config.get(hud, "startY", 20, "Distance of the weight from the bottom of the screen").getInt();
		
		if(generated)
		{
			// Kept under the mode's name, so that each mode has its own generated weights. A list
			// already in the file wins, so a player's edits stay.
			String weights = mode.toLowerCase();
			// A reload with the same mode reads the stored list, so arBlocks only matters on a
			// mode's first start.
			readWeights(config.get(weights, "blocks", arBlocks.toArray(new String[arBlocks.size()]), "Block weights, \"modid:name = weight\"").getStringList(), mapBlocks);
			readWeights(config.get(weights, "items", darItems.toArray(new String[darItems.size()]), "Item weights, \"modid:name = weight\"").getStringList(), mapItems);
		}
		// Saving after the lists are read is what writes a new mode's generated weights into the
		// file.
		config.save();
	}
	
	private static void readWeights(String[] lines, HashMap<String, Double> map)
	{
		// The map is cleared first, so ids removed from the file lose their weight on a reload.
		map.clear();
		for(String s : lines)
		{
			LineObj line = new LineObj(s);
			// The key is rebuilt from the two parts, so "a:b:c" comes back as the same id; a line
			// without a colon or a weight throws inside LineObj.
			map.put(line.getmodid() + ":" + line.getName(), line.getHead());
		}
	}
}
