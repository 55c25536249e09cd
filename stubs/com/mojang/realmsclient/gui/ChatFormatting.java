// Stand-in for Mojang's realms library (Minecraft 1.7.10): the game's colour codes for text.
package com.mojang.realmsclient.gui;

public enum ChatFormatting
{
	WHITE('f');

	private final char code;

	ChatFormatting(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00a7" + code;
	}
}
