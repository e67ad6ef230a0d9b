// Stand-in for Forge (Side): the client or the (dedicated) server, written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER;

	/**
	 * Forge's isServer() is absent here.
	 */
	public boolean isClient() {
		return this == CLIENT;
	}
}
