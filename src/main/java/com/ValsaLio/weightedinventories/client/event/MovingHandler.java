/*
 * Per-tick player handlers driven by carried weight. Where field_72995_K is false, ServertickCheck
 * recomputes the weight, adds or removes potion effects by tier, and optionally applies food-based
 * effects. When the weight is over the limit, it drops stacks missing from the player's last
 * snapshot, then more stacks until the weight fits. tickCheck sets the static, mutually exclusive
 * tier flags for non-EntityPlayerMP players, and onPlayerMove reads those flags where
 * field_72995_K is true to scale horizontal motion and sink the player in liquid. The thresholds
 * are read from Config once, when the handler is constructed.
 */
package com.ValsaLio.weightedinventories.client.event;

import com.ValsaLio.weightedinventories.Config;
import com.ValsaLio.weightedinventories.calc.PlayerWeightCalculator;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.HashMap;

import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class MovingHandler {
	protected EntityPlayer clientPlayer;
	/**
	 * Written by tickCheck and read by ServertickCheck, fallFast and reduceSpeed, so all handlers
	 * share them.
	 */
	public static volatile boolean heavy = false;
	public static volatile boolean tooHeavy = false;
	public static volatile boolean medium = false;
	public static double weight;
	/**
	 * A single instance field, shared by every player this handler processes.
	 */
	public boolean eaten = false;
	/**
	 * Per-player inventory snapshot, taken whenever the weight is within the limit or no entry
	 * exists yet.
	 */
	protected static HashMap<EntityPlayer, InventoryPlayer> inventory = new HashMap();

/**
 * Fixed at construction. For example, a max_Weight of 100 and a factor of 0.9 gives 90.
 */
public double tooHeavyThreshold = Config.max_Weight * Config.percent_too_heavy;
public double heavyThreshold = Config.max_Weight * Config.percent_heavy;
public double mediumThreshold = Config.max_Weight * Config.percent_medium;

 @SubscribeEvent
 public void ServertickCheck(TickEvent.PlayerTickEvent e)
 {
	 // This runs only when field_72995_K is false and stores the result in the static weight.
	 if(e.player.field_70170_p.field_72995_K)
		 return;
	 weight = PlayerWeightCalculator.calculateWeight(e.player);
	 
	 // Duration-0 effects are applied again on every tick while the weight stays at or above the
	 // threshold.
	 if(weight >= tooHeavyThreshold)
	 {
	  	    e.player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H,0,4));//mining fatigue
			e.player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H,0,3));//slowness
			e.player.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H,0,3));//weakness
		 
	 }
	 if(weight < tooHeavyThreshold)
	  {
		e.player.func_82170_o(Potion.field_76419_f.field_76415_H);
		e.player.func_82170_o(Potion.field_76437_t.field_76415_H);
	  }
	  if(weight >= heavyThreshold && weight < tooHeavyThreshold)
	   {
	    	e.player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H,1,2));//mining fatigue
			e.player.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H,1,0));//weakness
	   }
	  // The tooHeavy and heavy flags used here are the statics set by tickCheck, not values
	  // derived from this tick's weight.
	  if(weight < heavyThreshold && !tooHeavy)
	  {
		  e.player.func_82170_o(Potion.field_76419_f.field_76415_H);
		  e.player.func_82170_o(Potion.field_76437_t.field_76415_H);
	  }
	  if(weight >= mediumThreshold && weight < heavyThreshold && weight < tooHeavyThreshold)
	   {
		  e.player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H,1,1));//mining fatigue
	   }
	  if(weight < mediumThreshold && !heavy && !tooHeavy)
	   {
		  e.player.func_82170_o(Potion.field_76419_f.field_76415_H);
		  e.player.func_82170_o(Potion.field_76437_t.field_76415_H);
	   }
	  if(!Config.isFoodEnabled)
		  return;
	  
	// The checks below halve food with integer division, so 9 and 8 both give 4, and 10 and 11
	// both give 5.
	int food = e.player.func_71024_bL().func_75116_a();
	if(food == 20 && !e.player.func_70644_a(Potion.field_76419_f) && !e.player.func_70644_a(Potion.field_76438_s)
			  && !medium && !heavy && !tooHeavy)
	  {
		  e.player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H,0,0));//haste
	  }
	  // food/2 above 5 means food of at least 12. This clears the effects the lower food bands set
	  // and resets eaten.
	  if(food/2 > 5 &&  eaten)
	   {
		  e.player.func_82170_o(Potion.field_76419_f.field_76415_H);
		  e.player.func_82170_o(Potion.field_76437_t.field_76415_H);
		  eaten = false;
	   }
	  if(food/2 == 5)
	  {
		  e.player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H,0,1));//mining fatigue
		  eaten = true;
	  }

	  
	  if(food/2 == 4)
	   {
	    e.player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H,0,2));//mining fatigue
		eaten = true;
	   }
	 
	  // Integer halving makes this true for food of 5 or less.
	  if(food/2 < 3)
	   {
	    e.player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H,0,3));//mining fatigue
		eaten = true;
		e.player.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H,0,0));//weakness
	   }
	  
	  PotionEffect hunger = e.player.func_70660_b(Potion.field_76438_s);
	  if(hunger != null)
	  {
		 e.player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H,0,3));//mining fatigue
		 e.player.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H,0,0));//weakness
		 eaten = true;
	  }
	  
	  // Only over the limit, and only once a snapshot exists; the first tick over the limit with
	  // no entry takes the snapshot branch instead.
	  if(!(weight <= Config.max_Weight + Config.realitiveMax) && inventory.containsKey(e.player))
		  {
			 InventoryPlayer it = inventory.get(e.player);
				  if(it == null || e.player.field_71075_bZ.field_75098_d || Config.denyChestItems)
				  	return;
					InventoryPlayer new_it = e.player.field_71071_by;
					// A slot survives when its stack equals any stack in the snapshot. Every other
					// non-null stack is dropped from its slot.
					for(int i=0;i<new_it.func_70302_i_();i++)
					{
						ItemStack new_item = new_it.func_70301_a(i);
						boolean recorded = false;
						if(new_item != null)
							for(int j=0;j<it.func_70302_i_();j++)
							{
								if(it.func_70301_a(j) != null && new_item.equals(it.func_70301_a(j)))
									recorded = true;
							}
						if(!recorded && new_item != null)
							dropItemStack(new_item,e.player,i);
					}
					weight = PlayerWeightCalculator.calculateWeight(e.player);
					// If still over the limit, stacks are dropped in slot order, with the weight
					// recomputed after each drop, until it fits.
					if(weight > Config.max_Weight + Config.realitiveMax)
					{
						for(int i=0;i<it.func_70302_i_();i++)
						{
							ItemStack new_item = new_it.func_70301_a(i);
							if(new_item != null)
							{
								dropItemStack(new_item,e.player,i);
			  					weight = PlayerWeightCalculator.calculateWeight(e.player);
								if(weight <= Config.max_Weight + Config.realitiveMax)
									break;
							}
						}
					}
			 
		  }else
		  {
			  // Reached when the weight is within the limit or no entry exists yet. The entry is a copy
			  // of the slots that holds the same stacks, so a stack added later is not found in it.
			  InventoryPlayer copy = new InventoryPlayer(e.player);
			  for(int i=0;i<copy.func_70302_i_();i++)
				  copy.func_70299_a(i, e.player.field_71071_by.func_70301_a(i));
			  inventory.put(e.player, copy);
		  }
	 
	 
 }


/**
 * Gives the stack object itself to a new entity offset 0.5 on x and z from the player, then clears
 * slot i.
 */
public static void dropItemStack(ItemStack new_item,EntityPlayer player,int i)
{
	   EntityItem item = new EntityItem( player.field_70170_p, player.field_70165_t + 0.5D,player.field_70163_u,player.field_70161_v + 0.5D, new_item );
       player.field_70170_p.func_72838_d(item);
       player.field_71071_by.func_70299_a(i, null);
}

@SubscribeEvent
public void tickCheck(TickEvent.PlayerTickEvent e)
{
   // Returns for EntityPlayerMP. This sets mutually exclusive flags from the weight of the
   // client's own player, whose inventory the game keeps on the client too.
   if(e.player instanceof EntityPlayerMP)
		  return;
   // A local that hides the static weight, which therefore keeps the value set by ServertickCheck.
   double weight = PlayerWeightCalculator.calculateWeight(e.player);
 
	// The later ifs clear lower flags whenever a higher one holds, so at most one flag is true.
	// With thresholds 50, 75 and 90, a weight of 80 sets only heavy.
	if(weight >= tooHeavyThreshold)
		tooHeavy = true;
	if(weight < tooHeavyThreshold)
		  tooHeavy = false;
	if(weight >= heavyThreshold && weight < tooHeavyThreshold)
	    	heavy = true;
	if(weight < heavyThreshold || (tooHeavy))
		 heavy = false;
	if(weight >= mediumThreshold && weight < heavyThreshold && weight < tooHeavyThreshold)
		    medium = true;
	if(weight < mediumThreshold || heavy || (tooHeavy))
		  medium = false;
	   
	  clientPlayer = e.player;
}


	  @SubscribeEvent
  public void onPlayerMove(TickEvent.PlayerTickEvent event)
  {
      if(!event.player.field_70170_p.field_72995_K)
          return;
     
      EntityPlayer player = event.player;
      
      if(player.field_71075_bZ.field_75098_d)
          return;
     
      reduceSpeed(player);
      fallFast(player);
  }
  

  
  public void fallFast(EntityPlayer player)
  {
      // Counts as water when the block at the player's position or the one below is a BlockLiquid.
      boolean water = player.field_70170_p.func_147439_a((int)Math.floor(player.field_70165_t),(int) player.field_70163_u,(int)Math.floor(player.field_70161_v)) instanceof BlockLiquid || player.field_70170_p.func_147439_a((int)Math.floor(player.field_70165_t),(int) player.field_70163_u-1,(int)Math.floor(player.field_70161_v)) instanceof BlockLiquid;
  
      // Since tickCheck sets at most one flag, only one of these pulls applies per tick.
      if(tooHeavy && water && !player.field_71075_bZ.field_75098_d)
          player.field_70181_x -= .05;
      if(heavy && water && !player.field_71075_bZ.field_75098_d)
          player.field_70181_x -= .02;
      if(medium && water && !player.field_71075_bZ.field_75098_d)
      {
          player.field_70181_x -= .009;
      }
   
     
  }

  /**
   * Scales field_70159_w and field_70179_y. A value of 0.2 becomes 0.002 when too heavy, 0.06 when
   * heavy and 0.15 when medium; otherwise it is scaled by getCurrentSpeed.
   */
  public void reduceSpeed(EntityPlayer player)
  {
      int x = (int)player.field_70165_t;
      int y = (int)player.field_70163_u;
      int z = (int)player.field_70161_v;
      player.field_70170_p.func_147439_a(x, y, z);
      if(tooHeavy)
      {
          player.field_70159_w *= .01;
          player.field_70179_y *= .01;
          return;
      }
      if(heavy)
      {
          player.field_70159_w *= .3;
          player.field_70179_y *= .3;
      }
      else if(medium)
      {
          player.field_70159_w *= .75;
          player.field_70179_y *= .75;
      }else{
         
          double speed = PlayerWeightCalculator.getCurrentSpeed(player);
          player.field_70159_w *= speed;
          player.field_70179_y *= speed;
      }
     
     
  }

}
