// Stand-in for Forge/FML (Minecraft 1.7.10): calls the @SubscribeEvent methods of the registered objects.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> targets = new ArrayList<Object>();
	private final List<Method> handlers = new ArrayList<Method>();

	public void register(Object target)
	{
		for(Method method : target.getClass().getMethods())
		{
			if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1)
			{
				targets.add(target);
				handlers.add(method);
			}
		}
	}

	// Every handler whose parameter type the event is gets it, highest priority first, until one
	// cancels it. Says whether it was cancelled.
	public boolean post(Event event)
	{
		for(EventPriority priority : EventPriority.values())
		{
			for(int i = 0; i < handlers.size() && !event.isCanceled(); i++)
			{
				Method handler = handlers.get(i);
				if(handler.getAnnotation(SubscribeEvent.class).priority() != priority || !handler.getParameterTypes()[0].isInstance(event))
					continue;
				try
				{
					handler.invoke(targets.get(i), event);
				}
				catch(Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
