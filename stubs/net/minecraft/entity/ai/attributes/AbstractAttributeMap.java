// Stand-in for Minecraft 1.10.2 (AbstractAttributeMap): an entity's registered attributes. Written for this mod's callers; not the game's code.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AbstractAttributeMap {
	private final Map<IAttribute, IAttributeInstance> attributes = new LinkedHashMap<>();

	public IAttributeInstance registerAttribute(IAttribute attribute) {
		IAttributeInstance instance = new IAttributeInstance() {
			private double base = attribute.getDefaultValue();

			@Override
			public void func_111128_a(double value) {
				base = value;
			}

			@Override
			public double func_111126_e() {
				return base;
			}
		};
		// A second registration replaces the first; the game throws instead.
		attributes.put(attribute, instance);
		return instance;
	}

	/** getAttributeInstance: null if not registered */
	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return attributes.get(attribute);
	}
}
