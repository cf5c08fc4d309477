/*
 * Checks pebble world generation in three parts. The stone pebble feature places its block in the
 * overworld but not in the nether. The blackstone match rule accepts exactly the listed blocks.
 * The configured, placed and biome modifier data files link up by id and name registered features
 * and blocks.
 */
package com.selvatix.pebbles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvatix.pebbles.init.PebblesModBlocks;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldGenTest {
	@BeforeAll
	static void load(@TempDir Path gameDirectory) throws Exception {
		ModLoader.load(Dist.CLIENT, gameDirectory);
	}

	@Test
	void theStonePebbleFeaturePlacesItsBlockInTheOverworldOnly() {
		MinecraftServer server = new MinecraftServer();
		// The server registered this while starting, from the worldgen/configured_feature data.
		ConfiguredFeature<?, ?> feature = server.getConfiguredFeature(new ResourceLocation("pebbles:stone_pebble_block"));
		BlockPos pos = new BlockPos(8, 70, 8);
		ServerLevel overworld = server.getLevel(Level.f_46428_);
		// Both levels get the same block at the same spot, so only the dimension differs between
		// the two placements.
		overworld.setBlock(pos, Blocks.f_50034_.m_49966_(), 3);
		assertTrue(feature.place(overworld, new Random(), pos));
		assertSame(PebblesModBlocks.STONE_PEBBLE_BLOCK.get(), overworld.m_8055_(pos).m_60734_());

		ServerLevel nether = server.getLevel(Level.f_46429_);
		nether.setBlock(pos, Blocks.f_50034_.m_49966_(), 3);
		// Refused in the nether: place gives false and the prepared block stays.
		assertFalse(feature.place(nether, new Random(), pos));
		assertSame(Blocks.f_50034_, nether.m_8055_(pos).m_60734_());
	}

	@Test
	void theRuleTestAcceptsItsTenBlocksOnly() {
		// The rule needs no settings, so it is parsed from an empty JSON object.
		RuleTest rule = Registry.f_122861_.getValue(new ResourceLocation("pebbles:blackstone_pebble_block_match")).codec().parse(new JsonObject());
		for (Block block : List.of(Blocks.f_50034_, Blocks.f_50115_, Blocks.f_50116_, Blocks.f_50117_, Blocks.f_50118_, Blocks.f_50119_, Blocks.f_50120_,
				Blocks.f_50121_, Blocks.f_50071_, Blocks.f_50356_))
			assertTrue(rule.m_7715_(block.m_49966_(), new Random()));
		// Dirt is outside the list and must be refused.
		assertFalse(rule.m_7715_(Blocks.DIRT.m_49966_(), new Random()));
	}

	@Test
	void theWorldGenerationDataNamesRegisteredFeaturesBlocksAndEachOther() {
		Map<ResourceLocation, JsonElement> configured = ResourceManager.listResources("worldgen/configured_feature");
		Map<ResourceLocation, JsonElement> placed = ResourceManager.listResources("worldgen/placed_feature");
		Map<ResourceLocation, JsonElement> modifiers = ResourceManager.listResources("forge/biome_modifier");
		// Six configured features across every namespace on the classpath, since listResources
		// reads all data folders.
		assertEquals(6, configured.size());
		configured.forEach((id, json) -> {
			// The failure message names the feature file.
			assertNotNull(ForgeRegistries.FEATURES.getValue(new ResourceLocation(json.getAsJsonObject().get("type").getAsString())), id.toString());
			// Each target's state Name must be a registered block.
			for (JsonElement target : json.getAsJsonObject().getAsJsonObject("config").getAsJsonArray("targets"))
				assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(target.getAsJsonObject().getAsJsonObject("state").get("Name").getAsString())));
		});
		// The same ids appear in all three folders, and each placed feature and biome modifier
		// points at its own id. For example, placed pebbles:stone_pebble_block has feature
		// pebbles:stone_pebble_block.
		assertEquals(configured.keySet(), placed.keySet());
		placed.forEach((id, json) -> assertEquals(id.toString(), json.getAsJsonObject().get("feature").getAsString()));
		assertEquals(placed.keySet(), modifiers.keySet());
		modifiers.forEach((id, json) -> assertEquals(id.toString(), json.getAsJsonObject().get("features").getAsString()));
	}
}
