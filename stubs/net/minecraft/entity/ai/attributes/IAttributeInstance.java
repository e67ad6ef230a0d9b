// Stand-in for Minecraft 1.10.2 (IAttributeInstance): an entity's value of one attribute (no modifiers here). Written for this mod's callers; not the game's code.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	/** setBaseValue */
	void func_111128_a(double value);

	/** getAttributeValue: the base value, as no modifiers exist in the stand-in */
	double func_111126_e();
}
