// Stand-in for Forge/FML (Minecraft 1.7.10): the last loading event, once every mod has registered its blocks and items.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
