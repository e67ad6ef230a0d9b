// Stand-in for Forge (ICapabilitySerializable): a provider saved to and loaded from a tag. Written for this mod's callers; not Forge's code.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;

public interface ICapabilitySerializable<T extends NBTBase> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
