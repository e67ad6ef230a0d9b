// Stand-in for Minecraft 1.10.2 (MathHelper): float maths, written for this mod's callers; not the game's code.
package net.minecraft.util.math;

public class MathHelper {
	/** sin */
	public static float func_76126_a(float value) {
		// Exact, unlike Minecraft's sine table.
		return (float) Math.sin(value);
	}

	/** cos */
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	/** sqrt_float */
	public static float func_76129_c(float value) {
		return (float) Math.sqrt(value);
	}
}
