// Stand-in for the host (Minecraft 1.19.4 and Forge): stairs, shaped after the block whose state they are given.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
	public StairBlock(Supplier<BlockState> baseState, Properties properties) {
		// The base state is ignored here, unlike the host's.
		super(properties);
	}
}
