/*
 * Checks that recipes unlock on pickup and that recipe data names real items. Mods load once per
 * class. The pickup test counts how many of the pebbles recipes the server knows a fresh player
 * holds after touching one dropped item.
 */
package com.selvatix.pebbles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonElement;
import com.selvatix.pebbles.init.PebblesModItems;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UnlockTest {
	@BeforeAll
	static void load(@TempDir Path gameDirectory) throws Exception {
		ModLoader.load(Dist.CLIENT, gameDirectory);
	}

	@Test
	void pickingUpAStonePebbleUnlocksEveryPebbleRecipe() {
		MinecraftServer server = new MinecraftServer();
		List<ResourceLocation> pebbleRecipes = server.getRecipeManager().getRecipeIds().filter(id -> id.getNamespace().equals("pebbles")).toList();
		// Forty-three pebbles recipes: one stone pebble unlocks them all, while an f_42398_ item
		// unlocks none.
		assertEquals(43, pebbleRecipes.size());
		assertEquals(43, knownAfterPickingUp(server, PebblesModItems.STONE_PEBBLE.get(), pebbleRecipes));
		assertEquals(0, knownAfterPickingUp(server, Items.f_42398_, pebbleRecipes));
	}

	@Test
	void everyRecipeIsJsonAndNamesOnlyRegisteredPebblesItems() {
		Map<ResourceLocation, JsonElement> recipes = ResourceManager.listResources("recipes");
		recipes.forEach((id, recipe) -> assertRegistered(id, recipe));
	}

	private static long knownAfterPickingUp(MinecraftServer server, ItemLike item, List<ResourceLocation> recipes) {
		// A new player for each call, with its own recipe book, so the two counts share no
		// unlocks.
		ServerPlayer player = server.getPlayerList().placeNewPlayer(Minecraft.getInstance());
		ItemEntity drop = new ItemEntity(player.f_19853_, 0, 64, 0, new ItemStack(item));
		player.f_19853_.m_7967_(drop);
		// The drop is added to the level first and then touched directly, so the pickup happens
		// without a tick.
		drop.playerTouch(player);
		return recipes.stream().filter(player.getRecipeBook()::contains).count();
	}

	private static void assertRegistered(ResourceLocation recipe, JsonElement json) {
		// Walks the whole tree: object values and array elements recurse, and only string values
		// starting with pebbles: must name a registered item. Object keys, numbers and other
		// namespaces pass unchecked, and a JSON null fails at getAsJsonPrimitive.
		if (json.isJsonObject())
			json.getAsJsonObject().asMap().values().forEach(value -> assertRegistered(recipe, value));
		else if (json.isJsonArray())
			json.getAsJsonArray().forEach(value -> assertRegistered(recipe, value));
		else if (json.getAsJsonPrimitive().isString() && json.getAsString().startsWith("pebbles:"))
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.getAsString())), recipe + " names " + json.getAsString());
	}
}
