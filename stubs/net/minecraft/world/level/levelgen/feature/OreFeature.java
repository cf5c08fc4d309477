// Stand-in for the host (Minecraft 1.19.4): the ore feature. From the origin it steps one block east at a
// time, up to the configured size, and sets each target's state wherever the target's rule accepts the block.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		boolean placed = false;
		// Places an eastward line, unlike Minecraft's rounded ore cluster.
		for (int step = 0; step < context.config().size; step++) {
			BlockPos pos = context.origin().east(step);
			for (OreConfiguration.TargetBlockState target : context.config().targetStates) {
				if (target.target.m_7715_(level.m_8055_(pos), context.random())) {
					level.setBlock(pos, target.state, 2);
					placed = true;
					break;
				}
			}
		}
		return placed;
	}
}
