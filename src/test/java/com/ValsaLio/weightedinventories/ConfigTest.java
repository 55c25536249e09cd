/*
 * Checks the settings and weight lists that loading the mod writes and reads back. The first start
 * writes every setting and the generated lists, and later starts use the file's edits. postInit's
 * weights follow hardness, floors, the heavy list and the mode. LineObj and createBlock split ids
 * at the colon. Each restart edits the file text and reloads, so every edit builds on the file the
 * previous one left.
 */
package com.ValsaLio.weightedinventories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

import net.minecraft.init.Blocks;

public class ConfigTest extends ModTest {
	
	@Test
	public void firstStartWritesTheSettingsAndListsAndEditsAreUsedNextStart() throws Exception
	{
		String text = configText();
		assertTrue(text.contains("max_Weight=500"));
		assertTrue(text.contains("minecraft:stone = 1.5"));
		assertTrue(text.contains("othermod:gear 1.0"));
		
		// The second restart keeps the first edit, since both rewrite the same file.
		restart("max_Weight=500", "max_Weight=640");
		restart("minecraft:water = 100.0", "minecraft:water = 70.0");
		assertEquals(640, Config.max_Weight);
		// The edited list wins over the generated default.
		assertEquals(70.0, Config.mapBlocks.get("minecraft:water"), 0);
	}
	
	@Test
	public void postInitWeighsBlocksByHardnessAndItemsByTheModesMultiplier() throws Exception
	{
		assertEquals(1.5, Config.mapBlocks.get("minecraft:stone"), 0);
		// The floors for opaque and not opaque blocks.
		assertEquals(1.0, Config.mapBlocks.get("minecraft:dirt"), 0);
		assertEquals(0.5, Config.mapBlocks.get("minecraft:glass"), 0);
		// A compressed iron block is doubled; obsidian, in the heavy list, is tripled instead.
		assertEquals(10.0, Config.mapBlocks.get("minecraft:iron_block"), 0);
		assertEquals(150.0, Config.mapBlocks.get("minecraft:obsidian"), 0);
		assertFalse(Config.mapBlocks.containsKey("minecraft:air"));
		assertEquals(14.3, Config.mapItems.get("minecraft:iron_pickaxe"), 0);
		assertEquals(1.0, Config.mapItems.get("othermod:gear"), 0);
		// Stone's weight lives only in the block list, which getWeight falls back to for stone's
		// item.
		assertFalse(Config.mapItems.containsKey("minecraft:stone"));
		
		// The mode is matched ignoring case. A comma as the decimal separator rounds the same.
		Locale locale = Locale.getDefault();
		// The German locale is set only around the reload and is restored before the asserts.
		Locale.setDefault(Locale.GERMANY);
		restart("mode=normal", "mode=HARD");
		Locale.setDefault(locale);
		// In hard mode, stone's hardness of 1.5 times 1.5 is 2.25, and the pickaxe's 14.3 times
		// 1.5 is 21.45.
		assertEquals(2.25, Config.mapBlocks.get("minecraft:stone"), 0);
		assertEquals(21.45, Config.mapItems.get("minecraft:iron_pickaxe"), 1e-9);
		
		restart("mode=HARD", "mode=light");
		assertEquals(1.0, Config.mapBlocks.get("minecraft:iron_block"), 0);
		// In light mode, the limit that is read is max_weight_light's 300.
		assertEquals(300, Config.max_Weight);
		
		// An unknown mode weighs as normal.
		restart("mode=light", "mode=heavier");
		assertEquals(1.5, Config.mapBlocks.get("minecraft:stone"), 0);
		assertEquals(14.3, Config.mapItems.get("minecraft:iron_pickaxe"), 0);
	}
	
	@Test
	public void lineObjReadsLinesWithAndWithoutEquals()
	{
		LineObj line = new LineObj("minecraft:stone = 1.5");
		assertEquals("minecraft", line.getmodid());
		assertEquals("stone", line.getName());
		assertEquals(1.5, line.getHead(), 0);
		// With no equals sign, the first space splits the line, and the name keeps its second
		// colon.
		line = new LineObj("othermod:gear:big 2.0");
		assertEquals("othermod", line.getmodid());
		assertEquals("gear:big", line.getName());
		assertEquals(2.0, line.getHead(), 0);
	}
	
	@Test
	public void createBlockFindsTheBlockOfAnIdAndThrowsWithoutAColon()
	{
		assertSame(Blocks.field_150348_b, WeightedInventories.createBlock("minecraft:stone"));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> WeightedInventories.createBlock("stone"));
	}
}
