/*
 * Forge event handlers that enforce carried-weight rules. Tooltips show item weights, and pickups
 * are denied or cut down to the count that fits under Config.max_Weight plus Config.realitiveMax.
 * Jumps are damped by weight tier, beds can refuse sleep, and the overlay draws the cached weight
 * through GuiText. PlayerWeightCalculator supplies every weight and tier test. The static messege
 * map records, for each player, whether the "too heavy" chat line was already sent, and a full or
 * partial pickup clears it. getColor reads the player that verifyRenderer stores, so render
 * refreshes it before asking for a color.
 */
package com.ValsaLio.weightedinventories.client.event;

import com.ValsaLio.weightedinventories.Config;
import com.ValsaLio.weightedinventories.calc.PlayerWeightCalculator;
import com.mojang.realmsclient.gui.ChatFormatting;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.world.WorldEvent;

public class ClientEventHandler {

	FontRenderer fontRenderer;
    private Minecraft minecraft;
    private EntityClientPlayerMP player;
    /**
     * Weak keys let a player's entry drop out of the map once nothing else references that player.
     */
    protected static WeakHashMap<EntityPlayer, Boolean> messege = new WeakHashMap();
    protected static HashMap<EntityPlayer, Boolean> heavy = new HashMap();
    protected static HashMap<EntityPlayer, Boolean> tooHeavy = new HashMap();
 
    
    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event)
    {
        Config.directory = new File(DimensionManager.getCurrentSaveRootDirectory(),"backpacks/" + "backpacks");

    }
	
	@SubscribeEvent(priority = EventPriority.HIGH)
	public void mouseOverTooltip(ItemTooltipEvent event)
	{
		ItemStack stack = event.itemStack;
		boolean backpack = PlayerWeightCalculator.isBag(stack);
		double weight = PlayerWeightCalculator.getWeight(stack);
		
		// Weight of one item multiplied by field_77994_a.
		double stackweight = weight * stack.field_77994_a;
        DecimalFormat deci = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Rounds to at most two decimals by formatting and parsing back. Locale.ROOT keeps a dot
        // separator that Double.valueOf accepts. For example, 1.2345 * 3 = 3.7035 becomes "3.7".
        stackweight = Double.valueOf(deci.format(stackweight));
        
	     if(Config.toolTip)
	         event.toolTip.add(ChatFormatting.WHITE + "Weight: " + stackweight);
		 // The per-item line appears only when field_77994_a exceeds one, the stack is not a bag,
		 // and both flags are on.
		 if(stack.field_77994_a > 1 && Config.toolTipStack && !backpack && Config.singleWeight)
			 event.toolTip.add(ChatFormatting.WHITE + "OneStack Weight: " + weight);
		 // Assumes 64 items per stack for every item, so a weight of 0.5 shows 32.0.
		 if(Config.toolTipMaxStack && !backpack)
			 event.toolTip.add(ChatFormatting.WHITE + "Max Stack Weight: " + weight * 64);

		
	}
	

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public void onPickup(EntityItemPickupEvent e)
	{
		// The event is left untouched when Config.deny_pickup is off or the player's field_75098_d
		// flag is set.
		if(!Config.deny_pickup || (e.entityPlayer.field_71075_bZ.field_75098_d))
			return;

		EntityPlayer p = e.entityPlayer;
		double x = e.item.field_70165_t;
		double y = e.item.field_70163_u;
		double z = e.item.field_70161_v;

	
		double weight = PlayerWeightCalculator.calculateWeight(p);
		// Already at or over the limit, so nothing can be taken and the pickup is cancelled
		// outright.
		if(weight >= Config.max_Weight + Config.realitiveMax)
		{
			if(!displayed(p))
			{
				p.func_145747_a(new ChatComponentText("This is too heavy for me!"));
				messege.put(p, true);
			}
			e.setCanceled(true);
			e.setResult(Event.Result.DENY);
			return;
		}
		
		  //when a stack can only partially be picked up
		ItemStack stack = ItemStack.func_77944_b(e.item.func_92059_d());
		ItemStack pickup = ItemStack.func_77944_b(e.item.func_92059_d());
		pickup.field_77994_a = 0;
		// Weight of a single item, the same per-item value the tooltip multiplies by the count.
		double ground = PlayerWeightCalculator.getWeight(stack);
		// Counts how many items still fit. With a limit of 100, a current weight of 97 and ground
		// 2, the first item makes 99 and is counted, and the second would make 101 and is not, so
		// pickup ends at 1.
		for(int i=0;i<stack.field_77994_a;i++)
		{
			if(weight + ground <= Config.max_Weight + Config.realitiveMax)
				{
				weight = weight + ground;
				pickup.field_77994_a++;
				}
		}
		if(pickup.field_77994_a == 0)
		{
			if(!displayed(p))
			{
				p.func_145747_a(new ChatComponentText("This is too heavy for me!"));
				messege.put(p, true);
			}
			e.setCanceled(true);
			e.setResult(Event.Result.DENY);
			return;
		}
		else if(pickup.field_77994_a == stack.field_77994_a)
		{
			messege.put(p, false);
			return;
		}
		
			//only runs if partial stack
		ItemStack backup = ItemStack.func_77944_b(pickup);
		
		boolean sucess = p.field_71071_by.func_70441_a(backup);// returns if it could add to inventory
		// When the inventory reports failure, the method returns without cancelling the event.
		if(!sucess)
			return;
		
		  //leaves the remaining items on the ground
		if(pickup.field_77994_a < stack.field_77994_a)
		{
			ItemStack remaining = ItemStack.func_77944_b(e.item.func_92059_d());
			remaining.field_77994_a = remaining.field_77994_a - pickup.field_77994_a + backup.field_77994_a;
			// The entity on the ground keeps only the remainder, for example 5 - 2 = 3, plus what of
			// the 2 found no room, which func_70441_a leaves in backup.
			e.item.func_92058_a(remaining);
		}
		
		// Cancelling keeps the game from taking the entity's stack a second time, because the
		// allowed part has already been added above.
		e.setCanceled(true);
		e.setResult(Event.Result.ALLOW);
		messege.put(p, false);
		
	}
	
	/**
	 * Returns the stored flag. The first call for a player stores false and returns false, so that
	 * player's first refused pickup sends the message.
	 */
	private boolean displayed(EntityPlayer player)
	{
		if(messege.containsKey(player))
			return messege.get(player);
		
		messege.put(player, false);
		return false;
	}

	
	@SubscribeEvent
	public void livingJump(LivingEvent.LivingJumpEvent event)
	{
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			if(player.field_71075_bZ.field_75098_d)
				return;
			
			disableJumping(player);
		}
	}
	
	/**
	 * Tiers are tested heaviest first, and the too-heavy branch returns early. The heavy and
	 * medium tests are separate ifs, so when both hold, both messages are sent and 0.15 + 0.05 =
	 * 0.20 is subtracted from field_70181_x.
	 */
	public void disableJumping(EntityPlayer player)
	{
		int i = (int)Math.floor(player.field_70165_t);
	    int j = (int)player.field_70163_u;
	    int k = (int)Math.floor(player.field_70161_v);
	    
	    Block block = player.field_70170_p.func_147439_a(i,j,k);
	    
		if(PlayerWeightCalculator.isTooHeavy(player))
		{
			player.func_145747_a(new ChatComponentText("To Heavy To Jump"));
			// Velocity changes only when the block at the player's position is
			// Blocks.field_150350_a.
			if(block == Blocks.field_150350_a && !(block instanceof BlockLiquid) && !block.func_149662_c())
				player.field_70181_x *= 0;
			
			return;
		}
		if(PlayerWeightCalculator.isHeavy(player))
		{
			player.func_145747_a(new ChatComponentText("Jumping with Bricks?"));
			if(block == Blocks.field_150350_a && !(block instanceof BlockLiquid) && !block.func_149662_c())
				player.field_70181_x -= .15;
		}
		if(PlayerWeightCalculator.isMedium(player))
		{
			player.func_145747_a(new ChatComponentText("Getting really heavy"));
			if(block == Blocks.field_150350_a && !(block instanceof BlockLiquid) && !block.func_149662_c())
				player.field_70181_x -= .05;
		}
	}
	
	@SubscribeEvent
	public void onPlayerSleep(PlayerSleepInBedEvent e)
	{
		// Runs only where field_72995_K is false and the field_75098_d flag is clear.
		EntityPlayer player = e.entityPlayer;
		if((player.field_70170_p.field_72995_K) || (player.field_71075_bZ.field_75098_d))
			return;
		
		// Each tier is checked on its own. Any tier whose Config.bed_ flag is off sets
		// OTHER_PROBLEM, so a player matching two tiers gets the message twice.
		if(PlayerWeightCalculator.isTooHeavy(player) && !Config.bed_tooHeavy)
		{
			e.result = EntityPlayer.EnumStatus.OTHER_PROBLEM;
			player.func_146105_b(new ChatComponentText("To Heavy I might Break the bed"));
		}
		if(PlayerWeightCalculator.isHeavy(player) && !Config.bed_heavy)
		{
			e.result = EntityPlayer.EnumStatus.OTHER_PROBLEM;
			player.func_146105_b(new ChatComponentText("To Heavy I might Break the bed"));
		}
		if(PlayerWeightCalculator.isMedium(player) && !Config.bed_medium)
		{
			e.result = EntityPlayer.EnumStatus.OTHER_PROBLEM;
			player.func_146105_b(new ChatComponentText("To Heavy I might Break the bed"));
		}
		
	}
	
	
		
	

	/**
	 * Re-reads all three references on every render call, so player follows whatever field_71439_g
	 * holds at that frame.
	 */
	private void verifyRenderer()
    {
        this.minecraft = Minecraft.func_71410_x();
        this.player = minecraft.field_71439_g;

            this.fontRenderer = minecraft.field_71466_p;
        

    }

    @SubscribeEvent
    public void render(RenderGameOverlayEvent.Text event)
    {
        verifyRenderer();
        
         int weight;
        
         // The cached weight is truncated for display, so 12.9 shows as 12.
         weight =(int) PlayerWeightCalculator.getCachedWeight();

        GuiText g = new GuiText();
        g.drawOverlay(weight,getColor());
    }
    
    
    /**
     * Moves x left by 5 for each character of the number, so weight 150 gives x - 15 and the text
     * grows leftward.
     */
    public static int getX(int x,int weight)
    {
    	 String str = String.valueOf(weight);
    	
    	for(int i=0;i<str.length();i++)
    		x=x-5;
    	
    	return x;
    }

    /**
     * Checks tiers from heaviest down against the player stored by verifyRenderer, falling back to
     * Config.color.
     */
    public int getColor()
    {
    	if(PlayerWeightCalculator.isTooHeavy(player))
    		return Config.tooHeavyColor;
    	if(PlayerWeightCalculator.isHeavy(player))
    		return Config.heavyColor;
    	if(PlayerWeightCalculator.isMedium(player))
    		return Config.mediumColor;
    	
    	return Config.color;
    }



}
