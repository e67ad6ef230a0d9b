// Stand-in for Minecraft 1.10.2 (ResourceLocation): a "domain:path" name, written for this mod's callers; not the game's code.
package net.minecraft.util;

public class ResourceLocation {
	private final String domain;
	private final String path;

	/**
	 * Unlike Minecraft's, keeps case, and an empty part before the colon stays an empty domain.
	 */
	public ResourceLocation(String name) {
		int colon = name.indexOf(':');
		this.domain = colon < 0 ? "minecraft" : name.substring(0, colon);
		this.path = colon < 0 ? name : name.substring(colon + 1);
	}

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
