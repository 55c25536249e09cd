// Stand-in for Forge (Minecraft 1.7.10): knows the folder of the save that is loaded.
package net.minecraftforge.common;

import java.io.File;

public class DimensionManager
{
	private static File saveRoot;

	// Set by whoever loads a world.
	public static void setCurrentSaveRootDirectory(File folder)
	{
		saveRoot = folder;
	}

	public static File getCurrentSaveRootDirectory()
	{
		return saveRoot;
	}
}
