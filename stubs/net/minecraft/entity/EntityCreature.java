// Stand-in for Minecraft 1.10.2 (EntityCreature): a living entity with no equipment. Written for this mod's callers; not the game's code.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLivingBase {
	public EntityCreature(World world) {
		super(world);
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		// Always null here; the game's living entities return the equipped stack.
		return null;
	}

	@Override
	public EnumHandSide func_184591_cq() {
		return EnumHandSide.RIGHT;
	}
}
