// Stand-in for Minecraft 1.10.2 (NBTBase): base of the saved-data tags, written for this mod's callers; not the game's code.
package net.minecraft.nbt;

public abstract class NBTBase {
}
