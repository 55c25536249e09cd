// Stand-in for Forge (Minecraft 1.7.10): Forge's bus, which posts the game's events.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();
}
