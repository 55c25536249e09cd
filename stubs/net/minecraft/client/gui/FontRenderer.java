// Stand-in for Minecraft 1.7.10: draws text on the screen; keeps what it drew, so that a run can print it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	public final List<String> drawn = new ArrayList<String>();

	// Text with a shadow at x, y in an RGB colour.
	public void func_78261_a(String text, int x, int y, int color)
	{
		drawn.add(text + " at " + x + "," + y + " colour " + Integer.toHexString(color));
	}
}
