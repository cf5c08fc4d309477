/*
 * Places an ore-style feature only in the dimension keyed Level.f_46428_, and defines a
 * one-instance rule test that accepts ten fixed blocks. Building the feature forces the rule test
 * class to initialize, which registers its type. Any configuration that names that type then
 * decodes to the shared instance.
 */
package com.selvatix.pebbles.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;

public class BlackStonePebbleBlockFeature extends OreFeature {
	public BlackStonePebbleBlockFeature() {
		super(OreConfiguration.f_67837_);
		// Registers the rule test's type before the world-generation data that names it is read.
		BlackstonePebbleBlockFeatureRuleTest.INSTANCE.m_7319_();
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// Returns false and places nothing unless the level behind the context has dimension key
		// Level.f_46428_. In that dimension, OreFeature's own placement decides the result.
		Level world = context.m_159774_().m_6018_();
		ResourceKey<Level> dimensionType = world.m_46472_();
		boolean dimensionCriteria = false;
		if (dimensionType == Level.f_46428_)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		return super.m_142674_(context);
	}

	private static class BlackstonePebbleBlockFeatureRuleTest extends RuleTest {
		static final BlackstonePebbleBlockFeatureRuleTest INSTANCE = new BlackstonePebbleBlockFeatureRuleTest();
		/**
		 * Codec.unit stores nothing and always decodes to the one shared INSTANCE, so this test
		 * has no settings.
		 */
		final static Codec<BlackstonePebbleBlockFeatureRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});
		/**
		 * Static fields initialize in textual order, so codec is already set when this supplier is
		 * built and called.
		 */
		static final RuleTestType<BlackstonePebbleBlockFeatureRuleTest> CUSTOM_MATCH = Registry.m_122965_(Registry.f_122861_,
				new ResourceLocation("pebbles:blackstone_pebble_block_match"), () -> {
					return codec;
				});

		public boolean m_7715_(BlockState blockAt, Random random) {
			// Each check compares the block by identity and none stops early, so one match is
			// enough: a state whose block is Blocks.f_50071_ gives true, and any unlisted block
			// gives false.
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
