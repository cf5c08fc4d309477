// Stand-in for the host (Minecraft 1.19.4): a wall block.
package net.minecraft.world.level.block;

public class WallBlock extends Block {
	public WallBlock(Properties properties) {
		super(properties);
	}
}
