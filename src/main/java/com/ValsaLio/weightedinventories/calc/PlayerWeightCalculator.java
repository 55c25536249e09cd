package com.ValsaLio.weightedinventories.calc;

import com.ValsaLio.weightedinventories.Config;
import com.ValsaLio.weightedinventories.WeightedInventories;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class PlayerWeightCalculator {
	
	private static double cachedWeight = 0;
	
	/**
	 * The weight of one item of the stack. An ItemBlock shares its block's id, so an id that is not
	 * an item's is looked up in the block weights. An id in neither weighs 0.
	 */
	public static double getWeight(ItemStack stack)
	{
		String id = WeightedInventories.getItemStringId(stack.func_77973_b());
		if(Config.mapItems.containsKey(id))
			return Config.mapItems.get(id);
		if(Config.mapBlocks.containsKey(id))
			return Config.mapBlocks.get(id);
		return 0;
	}
	
	// Every slot counts, armour included. The client's result is kept for the HUD.
	public static double calculateWeight(EntityPlayer player)
	{
		InventoryPlayer inventory = player.field_71071_by;
		double weight = 0;
		for(int i=0;i<inventory.func_70302_i_();i++)
		{
			ItemStack stack = inventory.func_70301_a(i);
			if(stack != null)
				weight = weight + getWeight(stack) * stack.field_77994_a;
		}
		if(player.field_70170_p.field_72995_K)
			cachedWeight = weight;
		return weight;
	}
	
	public static double getCachedWeight()
	{
		return cachedWeight;
	}
	
	// The tiers overlap: a too heavy player is heavy and medium too.
	public static boolean isMedium(EntityPlayer player)
	{
		return calculateWeight(player) >= Config.max_Weight * Config.percent_medium;
	}
	
	public static boolean isHeavy(EntityPlayer player)
	{
		return calculateWeight(player) >= Config.max_Weight * Config.percent_heavy;
	}
	
	public static boolean isTooHeavy(EntityPlayer player)
	{
		return calculateWeight(player) >= Config.max_Weight * Config.percent_too_heavy;
	}
	
	/**
	 * The speed factor below the medium tier: 1 with nothing carried, falling with the weight to
	 * 0.75, the medium factor, at the medium threshold.
	 */
	public static double getCurrentSpeed(EntityPlayer player)
	{
		double medium = Config.max_Weight * Config.percent_medium;
		return Math.max(0.75, 1 - 0.25 * calculateWeight(player) / medium);
	}
	
	// Backpacks are known by their id.
	public static boolean isBag(ItemStack stack)
	{
		String id = WeightedInventories.getItemStringId(stack.func_77973_b());
		return id != null && id.toLowerCase().contains("backpack");
	}
}
