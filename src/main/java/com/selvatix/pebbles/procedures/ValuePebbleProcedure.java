/*
 * Reads pebbles.json from the game directory's config folder into the world's PebblesModVariables
 * map variables and calls syncData after each change. Boolean sections only ever switch their flag
 * to true. block.surface, block.nether and general.chance are copied as strings whenever the read
 * gets that far. When the file is absent, the work is handed to ConfigProcedureProcedure.execute
 * and no map variable is touched in this call. The caller's LevelAccessor picks which world's
 * variables are written.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.network.PebblesModVariables;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;

public class ValuePebbleProcedure {
	// Loads config/pebbles.json into the world's map variables, or creates the config if it is missing
	public static void execute(LevelAccessor world){
		// The empty path and the empty JsonObjects are placeholders; each one is reassigned below
		// before it is read, the objects from the sections of the parsed file.
		File config = new File("");
		JsonObject main = new JsonObject();
		JsonObject stone = new JsonObject();
		JsonObject andesite = new JsonObject();
		JsonObject diorite = new JsonObject();
		JsonObject granite = new JsonObject();
		JsonObject basalt = new JsonObject();
		JsonObject blackstone = new JsonObject();
		JsonObject calcite = new JsonObject();
		JsonObject dripstone = new JsonObject();
		JsonObject netherrack = new JsonObject();
		JsonObject tuff = new JsonObject();
		JsonObject deepslate = new JsonObject();
		JsonObject general = new JsonObject();
		JsonObject dimension = new JsonObject();
		JsonObject block = new JsonObject();
		JsonObject stick = new JsonObject();
			// The path is rebuilt from FMLPaths.GAMEDIR on every call, so edits to the file are
			// seen the next time this method runs.
			config = new File(FMLPaths.GAMEDIR.get().toString()+"/config/", File.separator + "pebbles.json");
			if (config.exists()) {
				try {
					BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
					StringBuilder jsonstringbuilder = new StringBuilder();
					String line;
					// Lines are joined with no separator. JSON treats the dropped line breaks as
					// whitespace, so a well-formed file parses the same as it would with them.
					while ((line = bufferedReader.readLine()) != null) {
						jsonstringbuilder.append(line);
					}
					bufferedReader.close();
					// Every section read below (general, dimension, each stone, block, sticks) and
					// each key it uses must be present. A missing one yields null and throws a
					// NullPointerException, and malformed JSON throws a Gson exception. Both are
					// caught below, as a read error is.
					main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
					general = main.get("general").getAsJsonObject();
					dimension = main.get("dimension").getAsJsonObject();
					stone = main.get("stone").getAsJsonObject();
					andesite = main.get("andesite").getAsJsonObject();
					diorite = main.get("diorite").getAsJsonObject();
					granite = main.get("granite").getAsJsonObject();
					basalt = main.get("basalt").getAsJsonObject();
					blackstone = main.get("blackstone").getAsJsonObject();
					calcite = main.get("calcite").getAsJsonObject();
					dripstone = main.get("dripstone").getAsJsonObject();
					netherrack = main.get("netherrack").getAsJsonObject();
					tuff = main.get("tuff").getAsJsonObject();
					deepslate = main.get("deepslate").getAsJsonObject();
					block = main.get("block").getAsJsonObject();
					stick = main.get("sticks").getAsJsonObject();

					// A flag is only ever set to true here. A section whose value is false leaves
					// the stored variable as it was, so a flag turned on earlier for this world
					// stays on after the config switches it off.
					if(general.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).general = true;
						// syncData follows every single assignment, so with all flags true one
						// call of this method syncs 19 times: 16 flags plus the three strings.
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(stone.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).stone = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(andesite.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).andesite = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(diorite.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).diorite = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(granite.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).granite = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(basalt.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).basalt = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(blackstone.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).blackstone = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(calcite.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).calcite = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(dripstone.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).dripstone = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(netherrack.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).netherrack = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					// The dimension section feeds three variables: surface_spawn sets
					// dimension_surface, nether_spawn sets dimension_nether, and value sets
					// overzero in the block after these two.
					if(dimension.get("surface_spawn").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).dimension_surface = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(dimension.get("nether_spawn").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).dimension_nether = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}

					if(dimension.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).overzero = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(tuff.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).tuff = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					if(deepslate.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).deepslate = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					// The JSON section is named sticks, while the variable it sets is stick.
					if(stick.get("value").getAsBoolean() == true) {
						PebblesModVariables.MapVariables.get(world).stick = true;
						PebblesModVariables.MapVariables.get(world).syncData(world);
					}
					// Unlike the flags, the block strings and the chance are assigned
					// unconditionally, so the file's text always replaces the stored value.
					// getAsString also accepts a JSON number and returns its text form.
					PebblesModVariables.MapVariables.get(world).surface = block.get("surface").getAsString();
					PebblesModVariables.MapVariables.get(world).syncData(world);

					PebblesModVariables.MapVariables.get(world).nether = block.get("nether").getAsString();
					PebblesModVariables.MapVariables.get(world).syncData(world);

					// chance from general is stored as text in balance; no parsing or range check
					// happens here.
					PebblesModVariables.MapVariables.get(world).balance = general.get("chance").getAsString();
					PebblesModVariables.MapVariables.get(world).syncData(world);

				} catch (IOException | RuntimeException e) {
					// On a read error or a malformed file, the trace is printed and every map
					// variable set before the failure keeps its new value.
					e.printStackTrace();

				}
			} else {
				// This call receives no world, so the map variables keep whatever they held
				// before.
				ConfigProcedureProcedure.execute();
			}
	}
}
