/*
 * Starts the mod in an empty directory and checks that setup writes a default pebbles.json with
 * fixed sections and values. It then checks that a new server's settings take those values, and
 * that the client's copy equals the server's after a login and after syncData.
 */
package com.selvatix.pebbles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvatix.pebbles.network.PebblesModVariables.MapVariables;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The game starts in an empty game directory.
 */
class ConfigTest {
	@TempDir
	static Path gameDirectory;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT, gameDirectory);
	}

	@Test
	void setupWritesTheDefaultFileAndAServerTakesItsSettings() throws Exception {
		JsonObject config = JsonParser.parseString(Files.readString(gameDirectory.resolve("config/pebbles.json"))).getAsJsonObject();
		// List.copyOf on Gson's insertion-ordered key set makes the section order part of what is
		// checked, not just which sections exist.
		assertEquals(List.of("general", "block", "dimension", "stone", "andesite", "diorite", "granite", "basalt", "blackstone", "calcite", "dripstone",
				"netherrack", "tuff", "deepslate", "sticks"), List.copyOf(config.keySet()));
		// The eleven stone types default to on while sticks defaults to off, which the settings
		// checks below mirror as stone, tuff and deepslate true and stick false.
		for (String type : List.of("stone", "andesite", "diorite", "granite", "basalt", "blackstone", "calcite", "dripstone", "netherrack", "tuff", "deepslate"))
			assertTrue(config.getAsJsonObject(type).get("value").getAsBoolean(), type);
		assertFalse(config.getAsJsonObject("sticks").get("value").getAsBoolean());
		JsonObject general = config.getAsJsonObject("general");
		assertTrue(general.get("value").getAsBoolean());
		assertEquals(2.5, general.get("shoot_speed").getAsDouble());
		assertEquals("balanced", general.get("chance").getAsString());
		assertEquals("minecraft:dirt", config.getAsJsonObject("block").get("surface").getAsString());
		assertEquals("minecraft:nylium", config.getAsJsonObject("block").get("nether").getAsString());
		JsonObject dimension = config.getAsJsonObject("dimension");
		assertFalse(dimension.get("value").getAsBoolean() || dimension.get("surface_spawn").getAsBoolean() || dimension.get("nether_spawn").getAsBoolean());

		// A fresh server reads its settings from the file setup wrote, so these checks tie the
		// MapVariables fields to the JSON defaults above.
		MapVariables settings = MapVariables.get(new MinecraftServer().getLevel(Level.f_46428_));
		assertTrue(settings.general && settings.stone && settings.tuff && settings.deepslate);
		assertFalse(settings.stick || settings.overzero || settings.dimension_surface || settings.dimension_nether);
		assertEquals("balanced", settings.balance);
		assertEquals("minecraft:dirt", settings.surface);
		assertEquals("minecraft:nylium", settings.nether);
	}

	@Test
	void theClientsCopyFollowsTheServerAfterAChangeAndAfterALogin() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.getLevel(Level.f_46428_);
		// Changed without syncData, so the client only matches afterwards because of the send that
		// happens at login.
		MapVariables.get(overworld).balance = "changed before the login";
		server.getPlayerList().placeNewPlayer(Minecraft.getInstance());
		// Comparing the saved NBT compares every field at once, not just the one changed.
		assertEquals(saved(overworld), saved(Minecraft.getInstance().level));

		MapVariables.get(overworld).stick = true;
		// After the stick change only syncData reaches the client; the last assertion checks the
		// changed flag directly.
		MapVariables.get(overworld).syncData(overworld);
		assertEquals(saved(overworld), saved(Minecraft.getInstance().level));
		assertTrue(MapVariables.get(Minecraft.getInstance().level).stick);
	}

	/**
	 * Runs on either side: a server level gives the stored data, the client level gives
	 * clientSide.
	 */
	private static CompoundTag saved(Level level) {
		return MapVariables.get(level).save(new CompoundTag());
	}
}
