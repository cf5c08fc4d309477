// Stand-in for the host (Minecraft 1.19.4): the key of a registered thing, such as a dimension.
package net.minecraft.resources;

public final class ResourceKey<T> {
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	/**
	 * Each call gives a new key that is unequal to the others; Minecraft interns keys.
	 */
	public static <T> ResourceKey<T> create(ResourceLocation location) {
		return new ResourceKey<>(location);
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
