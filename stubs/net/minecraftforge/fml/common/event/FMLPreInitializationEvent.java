// Stand-in for Forge (FMLPreInitializationEvent): the loader's first stage. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

/**
 * Lacks Forge's getSuggestedConfigurationFile and getModLog.
 */
public class FMLPreInitializationEvent {
	private final Side side;

	public FMLPreInitializationEvent(Side side) {
		this.side = side;
	}

	public Side getSide() {
		return side;
	}
}
