// Stand-in for Minecraft 1.10.2 (AxisAlignedBB): a box given by two corners, written for this mod's callers; not the game's code.
package net.minecraft.util.math;

public class AxisAlignedBB {
	/** minX, minY, minZ */
	public final double field_72340_a, field_72338_b, field_72339_c;
	public final double maxX, maxY, maxZ;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_72340_a = Math.min(x1, x2);
		field_72338_b = Math.min(y1, y2);
		field_72339_c = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public AxisAlignedBB offset(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, maxX + x, maxY + y, maxZ + z);
	}

	@Override
	public String toString() {
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + maxX + ", " + maxY + ", " + maxZ + "]";
	}
}
