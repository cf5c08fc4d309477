// Stand-in for the host (Minecraft 1.19.4): the game's own blocks that the mod and its data name.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block DIRT = register("dirt");
	public static final Block GRASS_BLOCK = register("grass_block");
	public static final Block CRIMSON_NYLIUM = register("crimson_nylium");
	public static final Block WARPED_NYLIUM = register("warped_nylium");
	// The ten blocks the pebble features' rule test accepts, under the names the mod calls them by.
	public static final Block f_50034_ = new Block(BlockBehaviour.Properties.of(Material.STONE));
	public static final Block f_50115_ = new Block(BlockBehaviour.Properties.of(Material.STONE));
	public static final Block f_50116_ = new Block(BlockBehaviour.Properties.of(Material.STONE));
	public static final Block f_50117_ = new Block(BlockBehaviour.Properties.of(Material.STONE));
	public static final Block f_50118_ = new Block(BlockBehaviour.Properties.of(Material.STONE));
	public static final Block f_50119_ = new Block(BlockBehaviour.Properties.of(Material.STONE));
	public static final Block f_50120_ = new Block(BlockBehaviour.Properties.of(Material.STONE));
	public static final Block f_50121_ = new Block(BlockBehaviour.Properties.of(Material.STONE));
	public static final Block f_50071_ = new Block(BlockBehaviour.Properties.of(Material.STONE));
	public static final Block f_50356_ = new Block(BlockBehaviour.Properties.of(Material.STONE));

	private static Block register(String name) {
		// Every block here gets stone material, air included, unlike the host, where air, dirt and
		// grass each have their own material.
		Block block = new Block(BlockBehaviour.Properties.of(Material.STONE));
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
