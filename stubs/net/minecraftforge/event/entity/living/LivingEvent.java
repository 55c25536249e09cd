// Stand-in for Forge (Minecraft 1.7.10): events of a living entity.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.Entity;

public class LivingEvent extends Event
{
	public final Entity entity;

	public LivingEvent(Entity entity)
	{
		this.entity = entity;
	}

	// Posted when the entity jumps, after its upward motion is set.
	public static class LivingJumpEvent extends LivingEvent
	{
		public LivingJumpEvent(Entity entity)
		{
			super(entity);
		}
	}
}
