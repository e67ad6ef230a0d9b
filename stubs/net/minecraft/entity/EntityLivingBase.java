// Stand-in for Minecraft 1.10.2 (EntityLivingBase): health, attributes, movement factors and animation fields. Written for this mod's callers; not the game's code.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

/**
 * Health is a plain field here rather than synced entity data, and reads are capped at the current
 * max health, which the game's getHealth does not do. Swing progress and elytra flying ticks are
 * always zero.
 */
public abstract class EntityLivingBase extends Entity {
	/** jumpMovementFactor */
	public float field_70747_aH = 0.02F;
	/** limbSwing, limbSwingAmount */
	public float field_184619_aG, field_70721_aZ;
	/** renderYawOffset, rotationYawHead */
	public float field_70761_aq, field_70759_as;

	private AbstractAttributeMap attributeMap;
	private float health;
	private float aiMoveSpeed;

	public EntityLivingBase(World world) {
		super(world);
		applyEntityAttributes();
		health = func_110138_aP();
	}

	/** Registers the attributes, each at its default value. */
	protected void applyEntityAttributes() {
		AbstractAttributeMap map = func_110140_aT();
		for (IAttribute a : new IAttribute[] { SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111263_d,
				SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_188790_f, SharedMonsterAttributes.field_188791_g,
				SharedMonsterAttributes.field_189429_h, SharedMonsterAttributes.field_111266_c, SharedMonsterAttributes.field_188792_h })
			map.registerAttribute(a);
	}

	/** getAttributeMap */
	public AbstractAttributeMap func_110140_aT() {
		if (attributeMap == null)
			attributeMap = new AbstractAttributeMap();
		return attributeMap;
	}

	/** getEntityAttribute */
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return func_110140_aT().func_111151_a(attribute);
	}

	/** getHealth, never above max health */
	public float func_110143_aJ() {
		return Math.min(health, func_110138_aP());
	}

	/** setHealth, kept within 0..max health */
	public void func_70606_j(float value) {
		health = Math.max(0.0F, Math.min(value, func_110138_aP()));
	}

	/** getMaxHealth */
	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	/** getAIMoveSpeed */
	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	/** setAIMoveSpeed */
	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}

	/** getSwingProgress */
	public float func_70678_g(float partialTicks) {
		return 0.0F;
	}

	/** isChild */
	public boolean func_70631_g_() {
		return false;
	}

	/** getTicksElytraFlying */
	public int func_184599_cB() {
		return 0;
	}

	/** getItemStackFromSlot (nullable) */
	public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

	/** getHeldItem (nullable) */
	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	/** getPrimaryHand */
	public abstract EnumHandSide func_184591_cq();
}
