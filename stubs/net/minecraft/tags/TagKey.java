// Stand-in for the host (Minecraft 1.19.4): names a tag of a registry, read from data/<namespace>/tags/<folder>/<path>.json.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String folder, ResourceLocation location) {
}
