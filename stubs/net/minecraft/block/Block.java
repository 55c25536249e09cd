// Stand-in for Minecraft 1.7.10: a kind of block, with the hardness, opacity, harvest level and material the game gives it.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Block
{
	// Hardness, which the game keeps under this name.
	protected float field_149782_v;
	private final Material material;
	private final boolean opaque;
	private final int harvestLevel;

	public Block(Material material, float hardness, boolean opaque, int harvestLevel)
	{
		this.material = material;
		this.field_149782_v = hardness;
		this.opaque = opaque;
		this.harvestLevel = harvestLevel;
	}

	// The tool level needed to harvest the block, -1 for none.
	public int getHarvestLevel(int metadata)
	{
		return harvestLevel;
	}

	// Is it an opaque cube.
	public boolean func_149662_c()
	{
		return opaque;
	}

	public Material func_149688_o()
	{
		return material;
	}
}
