// Stand-in for Forge/FML (Minecraft 1.7.10): a registry of blocks or items under their "modid:name".
package cpw.mods.fml.common.registry;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FMLControlledNamespacedRegistry<I> implements Iterable<I>
{
	private final Map<String, I> byName = new LinkedHashMap<String, I>();
	private final Map<Object, String> names = new IdentityHashMap<Object, String>();

	public void register(String name, I thing)
	{
		byName.put(name, thing);
		names.put(thing, name);
	}

	public I getObject(String name)
	{
		return byName.get(name);
	}

	// The "modid:name" the object was registered under, null for one never registered.
	public String func_148750_c(Object thing)
	{
		return names.get(thing);
	}

	// In the order of registration.
	public Iterator<I> iterator()
	{
		return byName.values().iterator();
	}
}
