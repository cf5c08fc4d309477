// Stand-in for the host (Minecraft 1.19.4): what a block is made of.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material STONE = new Material();
}
