// Stand-in for Forge (Minecraft 1.7.10): a config file a player can edit, in categories of settings:
//   category {
//       # comment
//       key=value
//       list <
//           value
//       >
//   }
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		this.file = file;
	}

	// Reads the file, when there is one yet.
	public void load()
	{
		if(!file.exists())
			return;
		try
		{
			Map<String, Property> category = null;
			Property list = null;
			for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				if(list != null)
				{
					if(line.equals(">"))
						list = null;
					else if(!line.isEmpty())
						list.values.add(line);
				}
				else if(line.isEmpty() || line.startsWith("#"))
					continue;
				else if(line.endsWith("{"))
					category = category(line.substring(0, line.length() - 1).trim());
				else if(line.equals("}"))
					category = null;
				else if(line.endsWith("<"))
				{
					list = new Property(true);
					category.put(line.substring(0, line.length() - 1).trim(), list);
				}
				else
				{
					// Lines are read as key=value with no type letter, unlike Forge, whose files
					// put a prefix such as I: or S: before each key, which here would stay part of
					// the key.
					Property value = new Property(false);
					value.values.add(line.substring(line.indexOf('=') + 1).trim());
					category.put(line.substring(0, line.indexOf('=')).trim(), value);
				}
			}
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, String defaultValue, String comment)
	{
		return get(category, key, comment, false, defaultValue);
	}

	/**
	 * A value already in the file is kept even when it does not parse as this type, unlike Forge,
	 * which for int, double and boolean resets it to the default.
	 */
	public Property get(String category, String key, int defaultValue, String comment)
	{
		return get(category, key, comment, false, String.valueOf(defaultValue));
	}

	public Property get(String category, String key, double defaultValue, String comment)
	{
		return get(category, key, comment, false, String.valueOf(defaultValue));
	}

	public Property get(String category, String key, boolean defaultValue, String comment)
	{
		return get(category, key, comment, false, String.valueOf(defaultValue));
	}

	public Property get(String category, String key, String[] defaultValues, String comment)
	{
		return get(category, key, comment, true, defaultValues);
	}

	// A value already in the file wins over the default; a missing one is stored with the default.
	private Property get(String category, String key, String comment, boolean isList, String... defaults)
	{
		Map<String, Property> settings = category(category);
		Property property = settings.get(key);
		if(property == null)
		{
			property = new Property(isList);
			property.values.addAll(Arrays.asList(defaults));
			settings.put(key, property);
		}
		property.comment = comment;
		return property;
	}

	private Map<String, Property> category(String name)
	{
		if(!categories.containsKey(name))
			categories.put(name, new LinkedHashMap<String, Property>());
		return categories.get(name);
	}

	public void save()
	{
		StringBuilder text = new StringBuilder();
		for(Map.Entry<String, Map<String, Property>> category : categories.entrySet())
		{
			text.append(category.getKey()).append(" {\n");
			for(Map.Entry<String, Property> setting : category.getValue().entrySet())
			{
				Property property = setting.getValue();
				if(property.comment != null)
					text.append("\t# ").append(property.comment).append("\n");
				if(!property.isList)
				{
					text.append("\t").append(setting.getKey()).append("=").append(property.getString()).append("\n");
					continue;
				}
				text.append("\t").append(setting.getKey()).append(" <\n");
				for(String value : property.values)
					text.append("\t\t").append(value).append("\n");
				text.append("\t>\n");
			}
			text.append("}\n\n");
		}
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
