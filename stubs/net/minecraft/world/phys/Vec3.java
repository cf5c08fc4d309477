// Stand-in for the host (Minecraft 1.19.4): a vector, such as a position, a direction or a motion.
package net.minecraft.world.phys;

public class Vec3 {
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 normalize() {
		// Zero length gives NaN here, not Minecraft's zero vector.
		return scale(1 / Math.sqrt(x * x + y * y + z * z));
	}

	public Vec3 scale(double factor) {
		return new Vec3(x * factor, y * factor, z * factor);
	}

	@Override
	public String toString() {
		return String.format("(%.3f, %.3f, %.3f)", x, y, z);
	}
}
