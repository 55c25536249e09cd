// Stand-in for Minecraft 1.7.10: the game client, with its player, font and display.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();

	public EntityClientPlayerMP field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();
	// Display width and height.
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	// Full screen.
	public boolean field_71431_Q = false;

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	public boolean func_71372_G()
	{
		return field_71431_Q;
	}
}
