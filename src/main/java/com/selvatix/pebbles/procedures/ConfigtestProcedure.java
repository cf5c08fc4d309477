/*
 * Writes a default pebbles config as pretty-printed JSON when no config file is found. The one
 * static method checks the relative path, then the game-directory path. It creates the file there,
 * builds a nested Gson tree of on/off switches and writes it in one go. An existing file is never
 * read or changed.
 */
package com.selvatix.pebbles.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import net.minecraftforge.fml.loading.FMLPaths;

public class ConfigtestProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Creating the File
		File pebbles_config = new File("config/pebbles.json");
		// Skipped entirely when config/pebbles.json exists relative to the working directory;
		// otherwise the game-directory path is used, and defaults are written to it only when
		// that file is missing too.
		if (!pebbles_config.exists()) {
			// The child string starts with a separator, and File joins it under the game
			// directory, giving <gamedir>/config/pebbles.json.
			pebbles_config = new File((FMLPaths.GAMEDIR.get().toString()),
					File.separator + "config/pebbles.json");
			if (!pebbles_config.exists()) {
				try {
					// createNewFile throws IOException if the config folder is absent. The trace
					// is only printed, and the method goes on to the write below, which reports
					// its own failure the same way.
					pebbles_config.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			} else {
				// A file already under the game directory is kept as it is, so user edits survive
				// later runs.
				return;
			}
			// Gson is a OBJ that converts OBJ to The JSON File
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			// Main OBJ
			JsonObject config = new JsonObject();
			// Each switch is an object with a comment text and a boolean value, nested under
			// pebbles, e.g. {"pebbles":{"spawning":{"comment":"...","value":true}}}.
			JsonObject pebbles = new JsonObject();
			JsonObject spawning = new JsonObject();
			spawning.addProperty("comment", "Allows the general spawning of pebbles.");
			spawning.addProperty("value", true);
			pebbles.add("spawning", spawning);
			JsonObject stone_pebbles = new JsonObject();
			stone_pebbles.addProperty("comment", "Allows the spawning of stone pebbles.");
			stone_pebbles.addProperty("value", true);
			pebbles.add("stone_pebbles", stone_pebbles);
			JsonObject andesite_pebbles = new JsonObject();
			andesite_pebbles.addProperty("comment", "Allows the spawning of andesite pebbles.");
			andesite_pebbles.addProperty("value", true);
			pebbles.add("andesite_pebbles", andesite_pebbles);
			JsonObject diorite_pebbles = new JsonObject();
			diorite_pebbles.addProperty("comment", "Allows the spawning of diorite pebbles.");
			diorite_pebbles.addProperty("value", true);
			pebbles.add("diorite_pebbles", diorite_pebbles);
			JsonObject granite_pebbles = new JsonObject();
			granite_pebbles.addProperty("comment", "Allows the spawning of granite pebbles.");
			granite_pebbles.addProperty("value", true);
			pebbles.add("granite_pebbles", granite_pebbles);
			JsonObject basalt_pebbles = new JsonObject();
			basalt_pebbles.addProperty("comment", "Allows the spawning of basalt pebbles.");
			basalt_pebbles.addProperty("value", true);
			pebbles.add("basalt_pebbles", basalt_pebbles);
			JsonObject blackstone_pebbles = new JsonObject();
			blackstone_pebbles.addProperty("comment", "Allows the spawning of blackstone pebbles.");
			blackstone_pebbles.addProperty("value", true);
			pebbles.add("blackstone_pebbles", blackstone_pebbles);
			JsonObject sticks = new JsonObject();
			sticks.addProperty("comment", "Allows the spawning of sticks.");
			// Sticks are the only switch written as false; every other entry defaults to true.
			sticks.addProperty("value", false);
			pebbles.add("sticks", sticks);
			config.add("pebbles", pebbles);
			// Filewriter, it writes the default config to the File
			try (FileWriter pebbles_configfw = new FileWriter(pebbles_config)) {
				// The try-with-resources closes the writer even when the write throws.
				pebbles_configfw.write(gson.toJson(config));
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
