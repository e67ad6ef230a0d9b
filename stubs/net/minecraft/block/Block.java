// Stand-in for Minecraft 1.10.2 (Block): a block type, known by name. Written for this mod's callers; not the game's code.
package net.minecraft.block;

public class Block {
	private final String name;

	public Block(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "minecraft:" + name;
	}
}
