// Stand-in for Forge (Minecraft 1.7.10): posted when a player tries to sleep; a result other than null stops it.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerSleepInBedEvent extends Event
{
	public final EntityPlayer entityPlayer;
	public EntityPlayer.EnumStatus result = null;

	public PlayerSleepInBedEvent(EntityPlayer player)
	{
		this.entityPlayer = player;
	}
}
