// Stand-in for Minecraft 1.10.2 (SharedMonsterAttributes): the attributes the mod sets. Written for this mod's callers; not the game's code.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	/** MAX_HEALTH */
	public static final IAttribute field_111267_a = attribute("generic.maxHealth", 20.0D);
	/** KNOCKBACK_RESISTANCE */
	public static final IAttribute field_111266_c = attribute("generic.knockbackResistance", 0.0D);
	/** MOVEMENT_SPEED */
	public static final IAttribute field_111263_d = attribute("generic.movementSpeed", 0.7D);
	/** ATTACK_DAMAGE */
	public static final IAttribute field_111264_e = attribute("generic.attackDamage", 2.0D);
	/** ATTACK_SPEED */
	public static final IAttribute field_188790_f = attribute("generic.attackSpeed", 4.0D);
	/** ARMOR */
	public static final IAttribute field_188791_g = attribute("generic.armor", 0.0D);
	/** LUCK */
	public static final IAttribute field_188792_h = attribute("generic.luck", 0.0D);
	/** ARMOR_TOUGHNESS */
	public static final IAttribute field_189429_h = attribute("generic.armorToughness", 0.0D);

	/**
	 * Unlike the game's attributes, which carry a minimum and maximum, these have only a name and
	 * a default, so nothing clamps a value set on them.
	 */
	private static IAttribute attribute(String name, double defaultValue) {
		return new IAttribute() {
			@Override
			public String func_111108_a() {
				return name;
			}

			@Override
			public double getDefaultValue() {
				return defaultValue;
			}

			@Override
			public String toString() {
				return name;
			}
		};
	}
}
