package com.ValsaLio.weightedinventories;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import example.ExampleGame;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.BeforeClass;

/**
 * Loads the mod as the game does, on the example's world and a config file in a new folder. Each
 * test class runs in a JVM of its own, so the mod's static state starts afresh.
 */
public abstract class ModTest {
	
	static File folder;
	static WeightedInventories mod;
	
	@BeforeClass
	public static void load() throws IOException
	{
		folder = Files.createTempDirectory("weighted").toFile();
		ExampleGame.registerWorld();
		mod = ExampleGame.load(folder);
	}
	
	static String configText() throws IOException
	{
		return new String(Files.readAllBytes(WeightedInventories.fml.getSuggestedConfigurationFile().toPath()), StandardCharsets.UTF_8);
	}
	
	// Edits the config file, then starts again from preInit, with the lists postInit fills emptied.
	static void restart(String from, String to) throws IOException
	{
		Files.write(WeightedInventories.fml.getSuggestedConfigurationFile().toPath(), configText().replace(from, to).getBytes(StandardCharsets.UTF_8));
		WeightedInventories.vanilla.clear();
		WeightedInventories.vanillaDefault.clear();
		WeightedInventories.blocks.clear();
		Config.arBlocks.clear();
		Config.darItems.clear();
		mod.preInit(WeightedInventories.fml);
		mod.postInit(new FMLPostInitializationEvent());
	}
	
	// A player on the server carrying "modid:name", "count" pairs.
	static EntityPlayerMP player(String... stacks)
	{
		return ExampleGame.carrying(new EntityPlayerMP(new World(false)), Arrays.asList(stacks));
	}
	
	static void tick(EntityPlayer player)
	{
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(player));
	}
}
