/*
 * Posts each event the mod handles, with players carrying set loads, and checks what the handlers
 * did. It covers the tooltip lines, pickups refused or partly taken at the 550 limit, jumps
 * stopped or lowered, sleep refused by tier, the HUD text and the backpack folder. Each helper
 * builds a fresh player through ModTest, so no load carries over between checks. The client's
 * cached weight is shared, and the HUD check depends on that.
 */
package com.ValsaLio.weightedinventories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mojang.realmsclient.gui.ChatFormatting;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.registry.GameData;

import example.ExampleGame;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.Test;

// With the default config: max weight 500 and 50 more before pickups are refused; medium from 250,
// heavy from 375, too heavy from 450. Stone weighs 1.5, obsidian 150, an iron block 10.
public class EventHandlerTest extends ModTest {
	
	static List<String> tooltip(String id, int count)
	{
		// The list starts empty, so it holds only what the handler adds.
		List<String> lines = new ArrayList<String>();
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(GameData.itemRegistry.getObject(id), count), lines));
		return lines;
	}
	
	@Test
	public void tooltipShowsTheWeightsButOnlyTheStacksForABackpack()
	{
		String white = ChatFormatting.WHITE.toString();
		// 64 stones at 1.5 each make 96.0, and every line starts with the white colour code.
		assertEquals(Arrays.asList(white + "Weight: 96.0", white + "OneStack Weight: 1.5", white + "Max Stack Weight: 96.0"), tooltip("minecraft:stone", 64));
		// A backpack gets only its total line: 2 at 1.0 each.
		assertEquals(Arrays.asList(white + "Weight: 2.0"), tooltip("othermod:backpack", 2));
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		// Under a German locale, the weight still prints with a dot.
		assertEquals(white + "Weight: 1.5", tooltip("minecraft:stone", 1).get(0));
		Locale.setDefault(locale);
	}
	
	static EntityItem ground(int stone)
	{
		// Each ground stack sits in a server world of its own.
		return new EntityItem(new World(false), 0, 64, 0, new ItemStack(GameData.itemRegistry.getObject("minecraft:stone"), stone));
	}
	
	@Test
	public void pickupIsRefusedAtTheLimitAndPartlyTakenNearIt()
	{
		// 450 + 100 is exactly 550, so not even one stone fits: the pickup is cancelled whole, the
		// stack stays at 10 and the player is told.
		EntityPlayerMP player = player("minecraft:obsidian", "3", "minecraft:iron_block", "10");
		EntityItem item = ground(10);
		assertTrue(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, item)));
		assertEquals(10, item.func_92059_d().field_77994_a);
		assertEquals(Arrays.asList("This is too heavy for me!"), player.chat);
		
		// 546 and 2 stones make 549; the third would be over 550.
		player = player("minecraft:obsidian", "3", "minecraft:stone", "64");
		EntityItemPickupEvent partial = new EntityItemPickupEvent(player, item);
		assertTrue(MinecraftForge.EVENT_BUS.post(partial));
		// A partial pickup is cancelled, yet its result is set to ALLOW.
		assertEquals(Event.Result.ALLOW, partial.getResult());
		assertEquals(8, item.func_92059_d().field_77994_a);
		// The two stones go to slot 2, after the obsidian in slot 0 and the full stone stack in
		// slot 1.
		assertEquals(2, player.field_71071_by.func_70301_a(2).field_77994_a);
		
		// 3 stones are under the limit, but with the other slots full only 1 finds room.
		player = player("minecraft:obsidian", "3", "minecraft:stone", "63");
		// Slots 2 to 35 are filled with feathers, which leaves only the stone stack in slot 1 with
		// room for one more.
		for(int i=2;i<36;i++)
			player.field_71071_by.func_70299_a(i, new ItemStack(GameData.itemRegistry.getObject("minecraft:feather"), 1));
		item = ground(10);
		assertTrue(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, item)));
		assertEquals(9, item.func_92059_d().field_77994_a);
	}
	
	@Test
	public void pickupIsLetThroughUnderTheLimitOrInCreative()
	{
		// 450 is under the limit, so the event goes through and the game completes the pickup.
		assertFalse(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player("minecraft:obsidian", "3"), ground(10))));
		EntityPlayerMP creative = player("minecraft:obsidian", "4");
		creative.field_71075_bZ.field_75098_d = true;
		// 600 is over the limit, yet the player whose field_75098_d is set is let through.
		assertFalse(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(creative, ground(10))));
	}
	
	static EntityPlayer jump(String... stacks)
	{
		EntityPlayerMP player = player(stacks);
		player.field_70181_x = 0.42;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(player));
		return player;
	}
	
	@Test
	public void jumpIsStoppedWhenTooHeavyAndLoweredWhenHeavyAndMedium()
	{
		// 450 is too heavy, so the jump motion is set to 0.
		EntityPlayer player = jump("minecraft:obsidian", "3");
		assertEquals(0.0, player.field_70181_x, 0);
		assertEquals(Arrays.asList("To Heavy To Jump"), player.chat);
		// 300 + 96 = 396 is heavy and medium at once, so both messages are sent and 0.42 drops to
		// 0.22.
		player = jump("minecraft:obsidian", "2", "minecraft:stone", "64");
		assertEquals(0.22, player.field_70181_x, 1e-9);
		assertEquals(Arrays.asList("Jumping with Bricks?", "Getting really heavy"), player.chat);
	}
	
	static PlayerSleepInBedEvent sleep(String... stacks)
	{
		PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player(stacks));
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
	
	@Test
	public void sleepIsRefusedOnlyForATierWhoseBedSettingIsOff()
	{
		// 450 is too heavy, and bed_tooHeavy is false by default.
		assertEquals(EntityPlayer.EnumStatus.OTHER_PROBLEM, sleep("minecraft:obsidian", "3").result);
		// 300 is only medium, and bed_medium is true.
		assertNull(sleep("minecraft:obsidian", "2").result);
	}
	
	@Test
	public void hudDrawsTheWeightLeftOfStartXInTheTiersColour()
	{
		// The client player carries 300, which is medium.
		Minecraft.func_71410_x().field_71439_g = ExampleGame.carrying(new EntityClientPlayerMP(new World(true)), Arrays.asList("minecraft:obsidian", "2"));
		// The client tick weighs the player the HUD shows; another player weighed on the server
		// leaves it.
		tick(Minecraft.func_71410_x().field_71439_g);
		// The 450 weighed on the server does not replace the cached 300, since only client-side
		// weighing is cached.
		tick(player("minecraft:obsidian", "3"));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
		// 300 is in the medium tier, so the text is drawn in mediumColor, ffff55.
		assertEquals(Arrays.asList("300/500 Weight at 15,220 colour ffff55"), Minecraft.func_71410_x().field_71466_p.drawn);
	}
	
	@Test
	public void worldLoadSetsTheBackpackFolderInTheSave()
	{
		DimensionManager.setCurrentSaveRootDirectory(folder);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load());
		// The backpack folder is backpacks/backpacks under the save root.
		assertEquals(new File(folder, "backpacks/backpacks"), Config.directory);
	}
}
