// Stand-in for the host (Minecraft 1.19.4): the server's recipes, read from data/<namespace>/recipes when
// the server starts. The stand-in knows them by id only.
package net.minecraft.world.item.crafting;

import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class RecipeManager {
	private final Set<ResourceLocation> recipeIds = ResourceManager.listResources("recipes").keySet();

	public Stream<ResourceLocation> getRecipeIds() {
		return recipeIds.stream();
	}
}
