/*
 * Checks how an existing, missing or broken pebbles.json drives the world settings, with one game
 * directory shared by all tests. The tests run in the given order because each one starts from the
 * file the previous one left: first the written file, then none, then bad contents. Each level
 * load is triggered by posting LevelEvent.Load, and its effect is read back through
 * MapVariables.get.
 */
package com.selvatix.pebbles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvatix.pebbles.network.PebblesModVariables.MapVariables;
import com.selvatix.pebbles.procedures.ConfigProcedure;
import com.selvatix.pebbles.procedures.ConfigtestProcedure;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The game starts with a config file already written; the last test takes it away.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConfigFileTest {
	/**
	 * stone is the only false type and there is no shoot_speed entry, so a settings value that
	 * matches here can only have come from this file and not from the defaults.
	 */
	private static final String WRITTEN = """
			{"general": {"value": true, "chance": "unbalanced"},
			 "block": {"surface": "minecraft:grass_block", "nether": "minecraft:nylium"},
			 "dimension": {"value": true, "surface_spawn": false, "nether_spawn": true},
			 "stone": {"value": false}, "andesite": {"value": true}, "diorite": {"value": true}, "granite": {"value": true},
			 "basalt": {"value": true}, "blackstone": {"value": true}, "calcite": {"value": true}, "dripstone": {"value": true},
			 "netherrack": {"value": true}, "tuff": {"value": true}, "deepslate": {"value": true}, "sticks": {"value": true}}
			""";

	/**
	 * Static, so one directory lives across all ordered tests and the file state carries over
	 * between them.
	 */
	@TempDir
	static Path gameDirectory;
	static Path config;

	@BeforeAll
	static void load() throws Exception {
		config = gameDirectory.resolve("config/pebbles.json");
		Files.createDirectories(config.getParent());
		// Written before the mod loads so that setup finds a file already in place.
		Files.writeString(config, WRITTEN);
		ModLoader.load(Dist.CLIENT, gameDirectory);
	}

	@Test
	@Order(1)
	void aWrittenFileIsLeftAtSetupAndGivesItsSettingsAtLevelLoad() throws Exception {
		// Reading the file before and after both procedures shows that neither one rewrites a file
		// that already exists.
		assertEquals(WRITTEN, Files.readString(config));
		ConfigProcedure.executeProcedure(Map.of());
		ConfigtestProcedure.executeProcedure(Map.of());
		assertEquals(WRITTEN, Files.readString(config));
		ServerLevel overworld = new MinecraftServer().getLevel(Level.f_46428_);
		MapVariables settings = MapVariables.get(overworld);
		assertFalse(settings.stone);
		assertTrue(settings.andesite && settings.stick && settings.overzero && settings.dimension_nether);
		assertFalse(settings.dimension_surface);
		assertEquals("unbalanced", settings.balance);
		assertEquals("minecraft:grass_block", settings.surface);

		// The field is set by hand and then the load event is posted; reading false afterwards
		// shows that a level load rereads the file over in-memory changes.
		settings.stone = true;
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
		assertFalse(MapVariables.get(overworld).stone);
	}

	@Test
	@Order(2)
	void aMissingFileIsWrittenWithTheDefaultsAndTheSettingsStayResetOnThatLoad() throws Exception {
		ServerLevel overworld = new MinecraftServer().getLevel(Level.f_46428_);
		// Deleting the file makes the next load write the defaults, and the settings read on that
		// same load stay all false rather than taking the new file's values.
		Files.delete(config);
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
		MapVariables settings = MapVariables.get(overworld);
		assertFalse(settings.general || settings.stone || settings.andesite || settings.stick || settings.overzero);
		assertTrue(Files.readString(config).contains("\"chance\": \"balanced\""));
	}

	@Test
	@Order(3)
	void aMalformedFileOrAMissingSectionLeavesTheSettingsResetAtLevelLoad() throws Exception {
		ServerLevel overworld = new MinecraftServer().getLevel(Level.f_46428_);
		// Three bad inputs: JSON cut off after the first key, an empty file, and the written file
		// with the block section renamed. Setting general to true before each load makes a reset
		// visible, and the input text is the failure message.
		for (String written : new String[] { "{\"general\": ", "", WRITTEN.replace("\"block\"", "\"blocks\"") }) {
			Files.writeString(config, written);
			MapVariables.get(overworld).general = true;
			MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
			assertFalse(MapVariables.get(overworld).general, written);
		}
	}
}
