// Stand-in for Forge (Minecraft 1.7.10): posted while the game draws its overlay on the screen.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
	// The text part of the overlay.
	public static class Text extends RenderGameOverlayEvent
	{
	}
}
