// Stand-in for Forge (Minecraft 1.7.10): events of a world.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

public class WorldEvent extends Event
{
	// Posted when a world is loaded.
	public static class Load extends WorldEvent
	{
	}
}
