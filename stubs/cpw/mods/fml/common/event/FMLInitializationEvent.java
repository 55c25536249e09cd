// Stand-in for Forge/FML (Minecraft 1.7.10): the second loading event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
