// Stand-in for Forge (Loader): builds the @Mod classes, fills @Mod.Instance and @SidedProxy, calls the stage handlers. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	private static final Loader INSTANCE = new Loader();

	private Side side = Side.CLIENT;
	private final Map<String, Object> mods = new LinkedHashMap<>();
	private String activeModId;

	public static Loader instance() {
		return INSTANCE;
	}

	public Side getSide() {
		return side;
	}

	/** The id of the mod whose stage handler is running, or null. */
	public String getActiveModId() {
		return activeModId;
	}

	/**
	 * Loads the given @Mod classes as the given side: on the client a Minecraft is made first if
	 * there is none. Each class is built, its static @Mod.Instance and @SidedProxy fields filled,
	 * then every mod gets pre-init, then init, then post-init.
	 */
	public void loadMods(Side side, List<Class<?>> modClasses) {
		// Forge finds the mod classes itself and takes them through more lifecycle stages than
		// these three. It reports a failing handler through its own loader errors. Here only the
		// listed classes load, and the side is whatever the caller passes (client until this
		// runs). A handler's runtime exception or error escapes unchanged, and a checked one is
		// wrapped in RuntimeException.
		this.side = side;
		// In the game, the Minecraft client object exists before mods load; this stub builds one
		// on the client side when none is present.
		if (side.isClient() && Minecraft.func_71410_x() == null)
			new Minecraft();
		Map<String, Object> loaded = new LinkedHashMap<>();
		for (Class<?> c : modClasses) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod == null)
				throw new IllegalArgumentException(c.getName() + " has no @Mod annotation");
			if (mods.containsKey(mod.modid()))
				throw new IllegalArgumentException("Duplicate mod id " + mod.modid());
			try {
				Object instance = c.getDeclaredConstructor().newInstance();
				mods.put(mod.modid(), instance);
				loaded.put(mod.modid(), instance);
			} catch (InvocationTargetException e) {
				throw rethrow(e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Unable to build mod " + c.getName(), e);
			}
		}
		for (Map.Entry<String, Object> e : loaded.entrySet())
			inject(e.getKey(), e.getValue());
		fire(loaded, new FMLPreInitializationEvent(side));
		fire(loaded, new FMLInitializationEvent(side));
		fire(loaded, new FMLPostInitializationEvent(side));
	}

	/** Calls every mod's FMLServerStartingEvent handlers; the server becomes the running one. */
	public void serverStarting(MinecraftServer server) {
		FMLCommonHandler.instance().setMinecraftServerInstance(server);
		fire(mods, new FMLServerStartingEvent(server));
	}

	private void inject(String modid, Object instance) {
		Class<?> c = instance.getClass();
		for (Field f : c.getDeclaredFields()) {
			if (!Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
				if (inst != null) {
					Object value = inst.value().isEmpty() ? instance : mods.get(inst.value());
					if (value != null)
						EnumHelper.setFailsafeFieldValue(f, null, value);
				}
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					String name = side.isClient() ? proxy.clientSide() : proxy.serverSide();
					if (!name.isEmpty()) {
						Object p = Class.forName(name, true, c.getClassLoader()).getDeclaredConstructor().newInstance();
						EnumHelper.setFailsafeFieldValue(f, null, p);
					}
				}
			} catch (InvocationTargetException e) {
				throw rethrow(e.getCause());
			} catch (Exception e) {
				throw new RuntimeException("Unable to fill " + c.getName() + "." + f.getName(), e);
			}
		}
	}

	private void fire(Map<String, Object> targets, Object event) {
		for (Map.Entry<String, Object> e : new ArrayList<>(targets.entrySet())) {
			activeModId = e.getKey();
			try {
				for (Method m : e.getValue().getClass().getDeclaredMethods()) {
					if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1
							&& m.getParameterTypes()[0].isInstance(event)) {
						m.setAccessible(true);
						m.invoke(Modifier.isStatic(m.getModifiers()) ? null : e.getValue(), event);
					}
				}
			} catch (InvocationTargetException ex) {
				throw rethrow(ex.getCause());
			} catch (IllegalAccessException ex) {
				throw new RuntimeException(ex);
			} finally {
				activeModId = null;
			}
		}
	}

	private static RuntimeException rethrow(Throwable t) {
		if (t instanceof RuntimeException)
			return (RuntimeException) t;
		if (t instanceof Error)
			throw (Error) t;
		return new RuntimeException(t);
	}
}
