// Stand-in for Forge (Minecraft 1.7.10): one setting of a config file, a value or a list of them.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class Property
{
	String comment;
	final boolean isList;
	final List<String> values = new ArrayList<String>();

	Property(boolean isList)
	{
		this.isList = isList;
	}

	public String getString()
	{
		return values.get(0);
	}

	public int getInt()
	{
		return Integer.parseInt(getString());
	}

	public double getDouble()
	{
		return Double.parseDouble(getString());
	}

	public boolean getBoolean()
	{
		return Boolean.parseBoolean(getString());
	}

	public String[] getStringList()
	{
		return values.toArray(new String[values.size()]);
	}
}
