// Stand-in for Minecraft 1.7.10: the item of a block, registered under the block's name.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item
{
	public ItemBlock(Block block)
	{
	}
}
