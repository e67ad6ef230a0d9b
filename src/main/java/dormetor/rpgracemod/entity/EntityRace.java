/*
 * A bare EntityCreature subclass that only passes its world to the parent constructor.
 */
package dormetor.rpgracemod.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityRace extends EntityCreature {
	public EntityRace(World worldIn) {
		super(worldIn);
	}

}
