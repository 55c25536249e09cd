// Stand-in for Minecraft 1.7.10: what a player's game mode lets it do.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	// Creative mode.
	public boolean field_75098_d;
}
