// Stand-in for the host (Minecraft 1.19.4): the base of blocks, with the properties a block is made with.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {
	}

	public static class Properties {
		public static Properties of(Material material) {
			// The material is ignored here.
			return new Properties();
		}
	}
}
