// Stand-in for Minecraft 1.7.10: the game's own blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	// Air.
	public static final Block field_150350_a = new Block(new Material(), 0.0F, false, -1);
	// Stone.
	public static final Block field_150348_b = new Block(new Material(), 1.5F, true, 0);
}
