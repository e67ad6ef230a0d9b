// Stand-in for Forge (EventBus): register objects, post events to their @SubscribeEvent methods. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private static final class Listener {
		final Object target;
		final Method method;
		final Class<?> eventType;

		Listener(Object target, Method method) {
			this.target = target;
			this.method = method;
			this.eventType = method.getParameterTypes()[0];
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	/** Adds every public @SubscribeEvent method of the object that takes one Event. */
	public void register(Object target) {
		for (Method m : target.getClass().getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				m.setAccessible(true);
				listeners.add(new Listener(target, m));
			}
		}
	}

	/**
	 * Calls each listener whose parameter type the event is, in registration order, until one
	 * cancels it. Returns whether the event ended canceled.
	 */
	public boolean post(Event event) {
		// Unlike Forge, listeners run in registration order rather than by priority, and a
		// canceled event reaches no later listener.
		for (Listener l : new ArrayList<>(listeners)) {
			if (event.isCanceled())
				break;
			if (!l.eventType.isInstance(event))
				continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				if (cause instanceof Error)
					throw (Error) cause;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
