// Stand-in for Forge/FML (Minecraft 1.7.10): the game's block and item registries.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class GameData
{
	public static final FMLControlledNamespacedRegistry<Block> blockRegistry = new FMLControlledNamespacedRegistry<Block>();
	public static final FMLControlledNamespacedRegistry<Item> itemRegistry = new FMLControlledNamespacedRegistry<Item>();

	public static FMLControlledNamespacedRegistry<Block> getBlockRegistry()
	{
		return blockRegistry;
	}

	public static FMLControlledNamespacedRegistry<Item> getItemRegistry()
	{
		return itemRegistry;
	}
}
