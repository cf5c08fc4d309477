// Stand-in for the host (Minecraft 1.19.4): where and with what configuration a feature is being placed.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;

public record FeaturePlaceContext<FC>(WorldGenLevel m_159774_, Random random, BlockPos origin, FC config) {
}
