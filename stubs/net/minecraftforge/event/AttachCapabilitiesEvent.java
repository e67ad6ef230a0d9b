// Stand-in for Forge (AttachCapabilitiesEvent): collects the providers attached to a new object. Written for this mod's callers; not Forge's code.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.eventhandler.Event;

public class AttachCapabilitiesEvent extends Event {
	/**
	 * Forge exposes this object through getObject(); this stub stores it but has no getter for it.
	 */
	private final Object obj;
	private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(Object obj) {
		this.obj = obj;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
		if (caps.containsKey(key))
			throw new IllegalStateException("Duplicate Capability Key: " + key + " " + cap);
		caps.put(key, cap);
	}

	public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
		return Collections.unmodifiableMap(caps);
	}

	public static class Entity extends AttachCapabilitiesEvent {
		private final net.minecraft.entity.Entity entity;

		public Entity(net.minecraft.entity.Entity entity) {
			super(entity);
			this.entity = entity;
		}

		public net.minecraft.entity.Entity getEntity() {
			return entity;
		}
	}
}
