// Stand-in for LWJGL 2's OpenGL binding, part of the renderer's stand-in: there is no GL context
// without the game's window, so switching a capability off changes nothing here.
package org.lwjgl.opengl;

public class GL11
{
	public static final int GL_BLEND = 0x0BE2;
	
	public static void glDisable(int cap)
	{
	}
}
