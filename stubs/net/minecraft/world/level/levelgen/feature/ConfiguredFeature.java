// Stand-in for the host (Minecraft 1.19.4): a feature with its configuration, as world-generation data
// {"type": <feature>, "config": {...}} gives it; placing it places the feature at a position in a level.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature<FC, F extends Feature<FC>>(F feature, FC config) {
	public static ConfiguredFeature<?, ?> parse(JsonElement input) {
		JsonObject json = input.getAsJsonObject();
		return configure(ForgeRegistries.FEATURES.getValue(new ResourceLocation(json.get("type").getAsString())), json.get("config"));
	}

	private static <FC> ConfiguredFeature<FC, Feature<FC>> configure(Feature<FC> feature, JsonElement config) {
		return new ConfiguredFeature<>(feature, feature.configurationCodec().parse(config));
	}

	public boolean place(WorldGenLevel level, Random random, BlockPos origin) {
		return feature.m_142674_(new FeaturePlaceContext<>(level, random, origin, config));
	}
}
