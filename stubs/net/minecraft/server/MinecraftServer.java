// Stand-in for the host (Minecraft 1.19.4): the game server. Starting it reads the recipes and the
// configured features and creates the overworld and the nether, posting LevelEvent.Load for each.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final RecipeManager recipeManager = new RecipeManager();
	private final Registry<ConfiguredFeature<?, ?>> configuredFeatures = new Registry<>();

	public MinecraftServer() {
		ServerLifecycleHooks.handleServerAboutToStart(this);
		ResourceManager.listResources("worldgen/configured_feature").forEach((id, json) -> configuredFeatures.register(id, ConfiguredFeature.parse(json)));
		// Only the overworld and the nether are made here; the host's server also loads the end.
		for (ResourceKey<Level> dimension : List.of(Level.f_46428_, Level.f_46429_)) {
			ServerLevel level = new ServerLevel(this, dimension);
			levels.put(dimension, level);
			MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
		}
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public RecipeManager getRecipeManager() {
		return recipeManager;
	}

	public ConfiguredFeature<?, ?> getConfiguredFeature(ResourceLocation id) {
		return configuredFeatures.getValue(id);
	}
}
