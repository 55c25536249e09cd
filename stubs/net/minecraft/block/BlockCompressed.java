// Stand-in for Minecraft 1.7.10: a block of compressed ore, such as an iron or gold block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockCompressed extends Block
{
	public BlockCompressed(Material material, float hardness, int harvestLevel)
	{
		super(material, hardness, true, harvestLevel);
	}
}
