// Stand-in for Minecraft 1.7.10: a player's 36 main slots, the hotbar first, then its 4 armour slots.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	private final ItemStack[] slots = new ItemStack[40];

	public InventoryPlayer(EntityPlayer player)
	{
	}

	public int func_70302_i_()
	{
		return slots.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return slots[slot];
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		slots[slot] = stack;
	}

	// Adds as much of the stack as fits, into stacks of the same item up to 64 and then into empty
	// main slots; the stack keeps what is left. True when anything was added.
	public boolean func_70441_a(ItemStack stack)
	{
		int before = stack.field_77994_a;
		for(int i = 0; i < 36 && stack.field_77994_a > 0; i++)
		{
			if(slots[i] != null && slots[i].func_77973_b() == stack.func_77973_b() && slots[i].field_77994_a < 64)
			{
				int moved = Math.min(64 - slots[i].field_77994_a, stack.field_77994_a);
				slots[i].field_77994_a += moved;
				stack.field_77994_a -= moved;
			}
		}
		for(int i = 0; i < 36 && stack.field_77994_a > 0; i++)
		{
			if(slots[i] == null)
			{
				slots[i] = new ItemStack(stack.func_77973_b(), Math.min(64, stack.field_77994_a));
				stack.field_77994_a -= slots[i].field_77994_a;
			}
		}
		return stack.field_77994_a < before;
	}
}
