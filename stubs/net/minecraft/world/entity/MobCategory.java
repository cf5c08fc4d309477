// Stand-in for the host (Minecraft 1.19.4): the spawn category of an entity type.
package net.minecraft.world.entity;

public enum MobCategory {
	/**
	 * Only MISC here; the host has more categories.
	 */
	MISC
}
