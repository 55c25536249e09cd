// Stand-in for Minecraft 1.7.10: the screen's size in GUI pixels.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
	private final int scaledWidth;
	private final int scaledHeight;

	// The GUI scale is the largest whole factor that leaves at least 320 by 240 GUI pixels.
	public ScaledResolution(Minecraft minecraft, int width, int height)
	{
		int scale = 1;
		while(width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
			scale++;
		scaledWidth = (width + scale - 1) / scale;
		scaledHeight = (height + scale - 1) / scale;
	}

	public int func_78326_a()
	{
		return scaledWidth;
	}

	public int func_78328_b()
	{
		return scaledHeight;
	}
}
