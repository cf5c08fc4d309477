// Stand-in for the host (Minecraft 1.19.4): an item's rarity.
package net.minecraft.world.item;

public enum Rarity {
	/**
	 * Only COMMON; the host also has UNCOMMON, RARE and EPIC.
	 */
	COMMON
}
