// Stand-in for Forge/FML (Minecraft 1.7.10): finds a field under any of the names it may go by.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper
{
	public static class UnableToFindFieldException extends RuntimeException
	{
		public UnableToFindFieldException(Exception cause)
		{
			super(cause);
		}
	}

	// The first of the names that the class declares, made accessible.
	public static Field findField(Class<?> clazz, String... fieldNames)
	{
		Exception failed = null;
		for(String name : fieldNames)
		{
			try
			{
				Field field = clazz.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			}
			catch(Exception e)
			{
				failed = e;
			}
		}
		throw new UnableToFindFieldException(failed);
	}
}
