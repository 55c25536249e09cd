// Stand-in for Forge/FML (Minecraft 1.7.10): marks the class the game loads as a mod.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	String modid();

	String version();

	String name();

	// Marks the methods that get the loading events (preInit, init, postInit).
	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler
	{
	}
}
