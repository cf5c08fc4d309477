// Stand-in for the host (Minecraft 1.19.4): the recipes a player on the server knows.
package net.minecraft.stats;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ServerRecipeBook {
	private final Set<ResourceLocation> known = new HashSet<>();

	public void add(ResourceLocation recipe) {
		known.add(recipe);
	}

	public boolean contains(ResourceLocation recipe) {
		return known.contains(recipe);
	}
}
