// Stand-in for the host (Minecraft 1.19.4): the level a feature is placed in during world generation.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface WorldGenLevel extends LevelAccessor {
	ServerLevel m_6018_();
}
