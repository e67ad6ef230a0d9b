// Stand-in for Forge (BiomeDictionary): only the Type the mod names. Written for this mod's callers; not Forge's code.
package net.minecraftforge.common;

public class BiomeDictionary {
	/**
	 * No constants, unlike Forge's.
	 */
	public enum Type {
	}
}
