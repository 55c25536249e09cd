package com.ValsaLio.weightedinventories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ValsaLio.weightedinventories.client.event.MovingHandler;

import cpw.mods.fml.common.registry.GameRegistry;

import example.ExampleGame;

import java.util.Arrays;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import org.junit.Test;

// Thresholds as in EventHandlerTest: medium from 250, heavy from 375, too heavy from 450, items
// dropped over 550.
public class TickTest extends ModTest {
	
	static int amplifier(EntityPlayer player, Potion potion)
	{
		return player.func_70660_b(potion).func_76458_c();
	}
	
	@Test
	public void serverTickGivesTheTiersEffectsAndDropsFromSlotZeroOverTheLimit()
	{
		EntityPlayerMP player = player("minecraft:stone", "64", "minecraft:obsidian", "3", "minecraft:iron_block", "10");
		tick(player);
		assertEquals(4, amplifier(player, Potion.field_76419_f));
		assertEquals(3, amplifier(player, Potion.field_76421_d));
		assertEquals(3, amplifier(player, Potion.field_76437_t));
		
		// 646 is over 550: the stones in slot 0 go, which leaves 550.
		tick(player);
		assertNull(player.field_71071_by.func_70301_a(0));
		assertEquals(10, player.field_71071_by.func_70301_a(2).field_77994_a);
		assertEquals(1, player.field_70170_p.field_72996_f.size());
		
		// 546 is within the limit and recorded; the stack added after it is what goes first.
		player = player("minecraft:stone", "64", "minecraft:obsidian", "3");
		tick(player);
		tick(ExampleGame.carrying(player, Arrays.asList("minecraft:iron_block", "10")));
		assertEquals(64, player.field_71071_by.func_70301_a(0).field_77994_a);
		assertNull(player.field_71071_by.func_70301_a(2));
		
		player = player("minecraft:obsidian", "2", "minecraft:stone", "64");
		tick(player);
		assertEquals(2, amplifier(player, Potion.field_76419_f));
		assertEquals(0, amplifier(player, Potion.field_76437_t));
	}
	
	@Test
	public void serverTickGivesHasteWhenFullAndFatigueWhenHungryUntilFedAgain()
	{
		EntityPlayerMP player = player();
		tick(player);
		// The client tick clears the tiers the food effects look at.
		tick(new EntityClientPlayerMP(new World(true)));
		tick(player);
		assertEquals(0, amplifier(player, Potion.field_76422_e));
		player.func_71024_bL().func_75114_a(8);
		tick(player);
		assertEquals(2, amplifier(player, Potion.field_76419_f));
		player.func_71024_bL().func_75114_a(20);
		tick(player);
		assertFalse(player.func_70644_a(Potion.field_76419_f));
	}
	
	// The first client tick weighs the player and sets the tiers, the second moves it.
	static EntityClientPlayerMP move(World world, String... stacks)
	{
		EntityClientPlayerMP player = ExampleGame.carrying(new EntityClientPlayerMP(world), Arrays.asList(stacks));
		tick(player);
		player.field_70159_w = 0.2;
		player.field_70181_x = 0;
		tick(player);
		return player;
	}
	
	@Test
	public void clientTickSetsTheTiersAndSlowsThePlayerBySinkingFasterInWater()
	{
		World water = new World(true);
		water.func_147449_b(0, 64, 0, GameRegistry.findBlock("minecraft", "water"));
		EntityPlayer player = move(water, "minecraft:obsidian", "2", "minecraft:stone", "64");
		assertTrue(MovingHandler.heavy);
		assertFalse(MovingHandler.medium);
		assertEquals(0.2 * 0.3, player.field_70159_w, 1e-9);
		assertEquals(-0.02, player.field_70181_x, 1e-9);
		
		assertEquals(0.2 * 0.01, move(new World(true), "minecraft:obsidian", "3").field_70159_w, 1e-9);
		// Below medium the speed falls with the weight: 96 of 250 gives 1 - 0.25 * 96 / 250.
		assertEquals(0.2 * 0.904, move(new World(true), "minecraft:stone", "64").field_70159_w, 1e-9);
	}
}
