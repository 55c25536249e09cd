// Stand-in for Minecraft 1.7.10: water or lava, which can't be seen through as a cube nor harvested.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLiquid extends Block
{
	public BlockLiquid(Material material, float hardness)
	{
		super(material, hardness, false, -1);
	}
}
