// Stand-in for Forge (Minecraft 1.7.10): posted when the tooltip of a stack is shown; handlers add lines.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.List;

import net.minecraft.item.ItemStack;

public class ItemTooltipEvent extends Event
{
	public final ItemStack itemStack;
	public final List<String> toolTip;

	public ItemTooltipEvent(ItemStack itemStack, List<String> toolTip)
	{
		this.itemStack = itemStack;
		this.toolTip = toolTip;
	}
}
