// Stand-in for Minecraft 1.10.2 (IAttribute): a named attribute with a default value. Written for this mod's callers; not the game's code.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	/** getAttributeUnlocalizedName */
	String func_111108_a();

	double getDefaultValue();
}
