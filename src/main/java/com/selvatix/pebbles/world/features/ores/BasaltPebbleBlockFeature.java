/*
 * Places veins through the inherited ore placement only when the level being generated has the key
 * Level.f_46428_. Every other level gets false from m_142674_ and no blocks.
 */
package com.selvatix.pebbles.world.features.ores;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/**
 * Ore feature that places the basalt pebble block in veins; placement is limited to one dimension
 * key.
 */
public class BasaltPebbleBlockFeature extends OreFeature {
	public BasaltPebbleBlockFeature() {
		// Vein size, shape and targets come from the OreConfiguration each placement carries; this
		// class adds nothing but the level check.
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		Level world = context.m_159774_().m_6018_();
		ResourceKey<Level> dimensionType = world.m_46472_();
		boolean dimensionCriteria = false;
		if (dimensionType == Level.f_46428_)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		// Only a matching key reaches the inherited placement, whose result is passed back
		// unchanged.
		return super.m_142674_(context);
	}
}
