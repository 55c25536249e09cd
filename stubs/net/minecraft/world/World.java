// Stand-in for Minecraft 1.7.10: a world's blocks and entities, on the server or (remote) on a client.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;

public class World
{
	// Is remote: the client's copy of the world.
	public final boolean field_72995_K;
	// The entities spawned in it.
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public World(boolean remote)
	{
		this.field_72995_K = remote;
	}

	// The block at x, y, z: air where none was set.
	public Block func_147439_a(int x, int y, int z)
	{
		Block block = blocks.get(x + "," + y + "," + z);
		return block == null ? Blocks.field_150350_a : block;
	}

	public void func_147449_b(int x, int y, int z, Block block)
	{
		blocks.put(x + "," + y + "," + z, block);
	}

	public boolean func_72838_d(Entity entity)
	{
		return field_72996_f.add(entity);
	}
}
