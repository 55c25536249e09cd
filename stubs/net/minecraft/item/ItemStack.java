// Stand-in for Minecraft 1.7.10: a number of items of one kind.
package net.minecraft.item;

public class ItemStack
{
	// Stack size.
	public int field_77994_a;
	private final Item item;

	public ItemStack(Item item, int size)
	{
		this.item = item;
		this.field_77994_a = size;
	}

	public Item func_77973_b()
	{
		return item;
	}

	// A copy of the stack, null for null.
	public static ItemStack func_77944_b(ItemStack stack)
	{
		return stack == null ? null : new ItemStack(stack.item, stack.field_77994_a);
	}
}
