// Stand-in for Forge/FML (Minecraft 1.7.10): the order in which handlers get an event, the first first.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority
{
	HIGH, NORMAL
}
