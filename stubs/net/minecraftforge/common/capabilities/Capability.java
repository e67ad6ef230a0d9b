// Stand-in for Forge (Capability): a registered capability with its storage and factory. Written for this mod's callers; not Forge's code.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

public class Capability<T> {
	public interface IStorage<T> {
		NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);

		void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
	}

	private final String name;
	private final IStorage<T> storage;
	private final Callable<? extends T> factory;

	Capability(String name, IStorage<T> storage, Callable<? extends T> factory) {
		this.name = name;
		this.storage = storage;
		this.factory = factory;
	}

	public String getName() {
		return name;
	}

	public IStorage<T> getStorage() {
		return storage;
	}

	/** A new instance from the registered factory. */
	public T getDefaultInstance() {
		try {
			return factory.call();
		} catch (Exception e) {
			throw new RuntimeException("Capability factory of " + name + " failed", e);
		}
	}

	@SuppressWarnings("unchecked")
	public <R> R cast(T instance) {
		return (R) instance;
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
