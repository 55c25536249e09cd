// Stand-in for Forge/FML (Minecraft 1.7.10): the first loading event, which tells a mod where its config is kept.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configDirectory;
	private final String modid;

	public FMLPreInitializationEvent(File configDirectory, String modid)
	{
		this.configDirectory = configDirectory;
		this.modid = modid;
	}

	// Each mod's config is "<modid>.cfg" in the game's config folder.
	public File getSuggestedConfigurationFile()
	{
		return new File(configDirectory, modid + ".cfg");
	}
}
