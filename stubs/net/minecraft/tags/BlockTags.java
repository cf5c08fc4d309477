// Stand-in for the host (Minecraft 1.19.4 and Forge): block tags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static TagKey<Block> create(ResourceLocation location) {
		return new TagKey<>("blocks", location);
	}
}
