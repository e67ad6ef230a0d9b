// Stand-in for Forge (NetworkRegistry): makes channels and keeps each mod's GUI handler. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common.network;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		return new SimpleNetworkWrapper(name);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		if (mod == null)
			throw new IllegalArgumentException("registerGuiHandler: the mod instance is null");
		guiHandlers.put(mod, handler);
	}

	/** The handler registered for that mod instance, or null. */
	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}
}
