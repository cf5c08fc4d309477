// Stand-in for the host (Minecraft 1.19.4): what procedures may read and change in a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	BlockState m_8055_(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);
}
