// Stand-in for Minecraft 1.7.10: anything that moves in a world.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity
{
	public World field_70170_p;
	// Position.
	public double field_70165_t, field_70163_u, field_70161_v;
	// Motion.
	public double field_70159_w, field_70181_x, field_70179_y;

	public Entity(World world)
	{
		this.field_70170_p = world;
	}
}
