/*
 * Defines an ore-style feature and, in static fields, its configured form, which places the pebble
 * block's state in clusters of size 4 where a nested rule test accepts the block. Placement only
 * proceeds in the dimension keyed Level.f_46428_. Initializing the outer class builds
 * CONFIGURED_FEATURE, and because that reads the rule test's INSTANCE, the rule test's type gets
 * registered.
 */
package com.selvatix.pebbles.world.features.ores;

import com.selvatix.pebbles.init.PebblesModBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RangeDecoratorConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;

public class DeepslatePebbleBlockFeature extends OreFeature {
	/**
	 * setRegistryName returns a broader type, so the cast restores this class. The instance must
	 * exist before CONFIGURED_FEATURE below is built from it, which the field order ensures.
	 */
	public static final DeepslatePebbleBlockFeature FEATURE = (DeepslatePebbleBlockFeature) new DeepslatePebbleBlockFeature().setRegistryName("pebbles:deepslate_pebble_block");
	/**
	 * Pairs the shared rule test INSTANCE with the state from m_49966_ of DEEPSLATE_PEBBLE_BLOCK
	 * at size 4. It then adds a uniform height range between the anchors built from 0 and 255, and
	 * the final chained call receives 32.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE
			.m_65815_(new OreConfiguration(DeepslatePebbleBlockFeatureRuleTest.INSTANCE,
					PebblesModBlocks.DEEPSLATE_PEBBLE_BLOCK.m_49966_(), 4))
			.m_158248_(
					new RangeDecoratorConfiguration(UniformHeight.m_162034_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(255))))
			.m_64152_().m_64158_(32);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	public DeepslatePebbleBlockFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// Outside the dimension keyed Level.f_46428_ this returns false without placing anything.
		// Inside it, OreFeature decides.
		Level world = context.m_159774_().m_6018_();
		ResourceKey<Level> dimensionType = world.m_46472_();
		boolean dimensionCriteria = false;
		if (dimensionType == Level.f_46428_)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		return super.m_142674_(context);
	}

	private static class DeepslatePebbleBlockFeatureRuleTest extends RuleTest {
		static final DeepslatePebbleBlockFeatureRuleTest INSTANCE = new DeepslatePebbleBlockFeatureRuleTest();
		/**
		 * Every decode yields the same INSTANCE, so the configuration has nothing to read.
		 */
		final static Codec<DeepslatePebbleBlockFeatureRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});
		/**
		 * codec is declared above, so it is already set when this supplier returns it. The type is
		 * registered under pebbles:deepslate_pebble_block_match.
		 */
		static final RuleTestType<DeepslatePebbleBlockFeatureRuleTest> CUSTOM_MATCH = Registry.m_122965_(Registry.f_122861_,
				new ResourceLocation("pebbles:deepslate_pebble_block_match"), () -> {
					return codec;
				});

		public boolean m_7715_(BlockState blockAt, Random random) {
			// All ten identity checks run, and any single match passes the state. For example, a
			// state whose block is Blocks.f_50356_ returns true.
			boolean blockCriteria = false;
			if (blockAt.m_60734_() == Blocks.f_50034_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50115_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50116_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50117_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50118_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50119_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50120_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50121_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50071_)
				blockCriteria = true;
			if (blockAt.m_60734_() == Blocks.f_50356_)
				blockCriteria = true;
			return blockCriteria;
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
