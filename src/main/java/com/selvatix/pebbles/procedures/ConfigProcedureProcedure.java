/*
 * Writes a default pebbles.json into the game's config folder during common setup, and only when
 * that file does not exist yet; this code writes the file but never reads it. init is subscribed
 * on the mod event bus for FMLCommonSetupEvent and goes through the public no-argument execute to
 * the private one. The defaults form one JSON object with a section for each setting group and
 * each pebble type, and most sections pair descriptive text with a value key. Gson serializes the
 * object with pretty printing.
 */
package com.selvatix.pebbles.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigProcedureProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		File pebbles_config = new File("");
		JsonObject main = new JsonObject();
		JsonObject stone = new JsonObject();
		JsonObject andesite = new JsonObject();
		JsonObject diorite = new JsonObject();
		JsonObject granite = new JsonObject();
		JsonObject sticks = new JsonObject();
		JsonObject basalt = new JsonObject();
		JsonObject blackstone = new JsonObject();
		JsonObject dimension = new JsonObject();
		JsonObject general = new JsonObject();
		JsonObject block = new JsonObject();
		JsonObject calcite = new JsonObject();
		JsonObject dripstone = new JsonObject();
		JsonObject netherrack = new JsonObject();
		JsonObject tuff = new JsonObject();
		JsonObject deepslate = new JsonObject();
		// Resolves to pebbles.json inside the config folder under FMLPaths.GAMEDIR.
		pebbles_config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "pebbles.json");
		// Only a missing file gets defaults; an existing file, edited or not, is left exactly as
		// it is, so keys added here later are not written into it by this method.
		if (!pebbles_config.exists()) {
			try {
				// If createNewFile throws, the stack trace is printed and the method still builds
				// the JSON and tries to write it; a failure there is also only printed.
				pebbles_config.getParentFile().mkdirs();
				pebbles_config.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			{

				// Each section is attached to main before its properties are set, which works
				// because Gson's JsonObject keeps the section object itself, so later addProperty
				// calls still appear in the output.
				main.add("general", general);
				general.addProperty("allow", "Allows the general spawning of pebbles.");
				general.addProperty("value", true);
				general.addProperty("shoot", "Set the shoot speed of the pebbles.");
				general.addProperty("shoot_speed", 2.5);
				// The dropchance text describes the setting stored under chance, whose default is
				// the string "balanced" rather than a boolean.
				general.addProperty("dropchance",
						"sets the drop chance to balanced or unbalanced (if unbalanced stone and netherrack -pebbles has the highest drop chance)");
				general.addProperty("chance", "balanced");

				main.add("block", block);
				// In block, allow holds the description while surface and nether hold block ids
				// directly, unlike the sections that give their value its own key.
				block.addProperty("allow", "Sets the block where pebbles can spawn.");
				block.addProperty("surface", "minecraft:dirt");
				block.addProperty("nether", "minecraft:nylium");

				// In dimension, surface and nether are descriptions while surface_spawn and
				// nether_spawn hold values; all three flags in this section default to false.
				main.add("dimension", dimension);
				dimension.addProperty("allow spawn over zero", "Allows the spawning of deepslate pebbles and dripstone pebbles over 0.");
				dimension.addProperty("value", false);
				dimension.addProperty("surface", "Allows the spawning of basalt, blackstone and netherrack -pebbles on surface.");
				dimension.addProperty("surface_spawn", false);
				dimension.addProperty("nether", "Allows the spawning of stone, andesite, diorite, granite -pebbles and sticks in the nether.");
				dimension.addProperty("nether_spawn", false);

				// Each pebble type defaults to value true; only sticks, the last section, defaults
				// to false.
				main.add("stone", stone);
				stone.addProperty("allow", "Allows the spawning of stone pebbles.");
				stone.addProperty("value", true);
				main.add("andesite", andesite);
				andesite.addProperty("allow", "Allows the spawning of andesite pebbles.");
				andesite.addProperty("value", true);
				main.add("diorite", diorite);
				diorite.addProperty("allow", "Allows the spawning of diorite pebbles.");
				diorite.addProperty("value", true);
				main.add("granite", granite);
				granite.addProperty("allow", "Allows the spawning of granite pebbles.");
				granite.addProperty("value", true);
				main.add("basalt", basalt);
				basalt.addProperty("allow", "Allows the spawning of basalt pebbles.");
				basalt.addProperty("value", true);
				main.add("blackstone", blackstone);
				blackstone.addProperty("allow", "Allows the spawning of blackstone pebbles.");
				blackstone.addProperty("value", true);
				main.add("calcite", calcite);
				calcite.addProperty("allow", "Allows the spawning of calcite pebbles.");
				calcite.addProperty("value", true);
				main.add("dripstone", dripstone);
				dripstone.addProperty("allow", "Allows the spawning of dripstone pebbles.");
				dripstone.addProperty("value", true);
				main.add("netherrack", netherrack);
				netherrack.addProperty("allow", "Allows the spawning of netherrack pebbles.");
				netherrack.addProperty("value", true);
				main.add("tuff", tuff);
				tuff.addProperty("allow", "Allows the spawning of tuff pebbles.");
				tuff.addProperty("value", true);
				main.add("deepslate", deepslate);
				deepslate.addProperty("allow", "Allows the spawning of deepslate pebbles.");
				deepslate.addProperty("value", true);
				main.add("sticks", sticks);
				sticks.addProperty("allow", "Allows the spawning of sticks.");
				sticks.addProperty("value", false);
			}
			// Pretty printing writes the nested sections indented, one key per line.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();

			// try-with-resources closes the writer even when write throws.
			try (FileWriter fileWriter = new FileWriter(pebbles_config)) {
				fileWriter.write(mainGSONBuilderVariable.toJson(main));
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
