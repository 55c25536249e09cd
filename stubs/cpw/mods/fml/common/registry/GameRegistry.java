// Stand-in for Forge/FML (Minecraft 1.7.10): finds a registered block by its mod and name.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;

public class GameRegistry
{
	public static Block findBlock(String modId, String name)
	{
		return GameData.blockRegistry.getObject(modId + ":" + name);
	}
}
