// Stand-in for Forge (Minecraft 1.7.10): posted when a player touches an item on the ground; cancelled, the game leaves it there.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

public class EntityItemPickupEvent extends Event
{
	public final EntityPlayer entityPlayer;
	public final EntityItem item;

	public EntityItemPickupEvent(EntityPlayer player, EntityItem item)
	{
		this.entityPlayer = player;
		this.item = item;
	}
}
