/*
 * Declares 27 stone-material blocks in the pebbles namespace: six pebble blocks, nine
 * cobblestones, and a stair, slab and wall for each of four cobblestones. Each field holds a
 * supplier that the register runs only after PebblesMod has attached REGISTRY to the mod bus, so a
 * field's get() works only after that registration. Each stair reads its cobblestone's field,
 * which ties the two together.
 */
package com.selvatix.pebbles.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block of the mod; PebblesModItems gives each one its BlockItem under the same path.
 */
public class PebblesModBlocks {

    /**
     * Every path below becomes pebbles:<path>, such as pebbles:tuff_cobblestone, and each path may
     * appear only once in this register.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "pebbles");
    public static final RegistryObject<Block> STONE_PEBBLE_BLOCK = REGISTRY.register("stone_pebble_block", () -> new Block(stone()));
    public static final RegistryObject<Block> ANDESITE_PEBBLE_BLOCK = REGISTRY.register("andesite_pebble_block", () -> new Block(stone()));
    public static final RegistryObject<Block> DIORITE_PEBBLE_BLOCK = REGISTRY.register("diorite_pebble_block", () -> new Block(stone()));
    public static final RegistryObject<Block> GRANITE_PEBBLE_BLOCK = REGISTRY.register("granite_pebble_block", () -> new Block(stone()));
    public static final RegistryObject<Block> BASALT_PEBBLE_BLOCK = REGISTRY.register("basalt_pebble_block", () -> new Block(stone()));
    public static final RegistryObject<Block> BLACKSTONE_PEBBLE_BLOCK = REGISTRY.register("blackstone_pebble_block", () -> new Block(stone()));
    /**
     * The nine cobblestones are declared before the stairs that read them; andesite, diorite,
     * granite and blackstone are the only ones that also get a stair, a slab and a wall.
     */
    public static final RegistryObject<Block> ANDESITE_COBBLESTONE = REGISTRY.register("andesite_cobblestone", () -> new Block(stone()));
    public static final RegistryObject<Block> DIORITE_COBBLESTONE = REGISTRY.register("diorite_cobblestone", () -> new Block(stone()));
    public static final RegistryObject<Block> GRANITE_COBBLESTONE = REGISTRY.register("granite_cobblestone", () -> new Block(stone()));
    public static final RegistryObject<Block> BASALT_COBBLESTONE = REGISTRY.register("basalt_cobblestone", () -> new Block(stone()));
    public static final RegistryObject<Block> BLACKSTONE_COBBLESTONE = REGISTRY.register("blackstone_cobblestone", () -> new Block(stone()));
    public static final RegistryObject<Block> CALCITE_COBBLESTONE = REGISTRY.register("calcite_cobblestone", () -> new Block(stone()));
    public static final RegistryObject<Block> DRIPSTONE_COBBLESTONE = REGISTRY.register("dripstone_cobblestone", () -> new Block(stone()));
    public static final RegistryObject<Block> NETHERRACK_COBBLESTONE = REGISTRY.register("netherrack_cobblestone", () -> new Block(stone()));
    public static final RegistryObject<Block> TUFF_COBBLESTONE = REGISTRY.register("tuff_cobblestone", () -> new Block(stone()));
    /**
     * The base state is passed as a supplier, so the cobblestone is looked up through its field
     * when the stair calls that supplier, not in this line.
     */
    public static final RegistryObject<Block> ANDESITE_COBBLESTONE_STAIR = REGISTRY.register("andesite_cobblestone_stair", () -> new StairBlock(() -> ANDESITE_COBBLESTONE.get().m_49966_(), stone()));
    /**
     * A slab takes only the shared properties; nothing in code links it to its cobblestone.
     */
    public static final RegistryObject<Block> ANDESITE_COBBLESTONE_SLAB = REGISTRY.register("andesite_cobblestone_slab", () -> new SlabBlock(stone()));
    /**
     * Each stair must name its own cobblestone; when copying a stair line, change both the path
     * and the field inside the inner lambda.
     */
    public static final RegistryObject<Block> DIORITE_COBBLESTONE_STAIR = REGISTRY.register("diorite_cobblestone_stair", () -> new StairBlock(() -> DIORITE_COBBLESTONE.get().m_49966_(), stone()));
    public static final RegistryObject<Block> DIORITE_COBBLESTONE_SLAB = REGISTRY.register("diorite_cobblestone_slab", () -> new SlabBlock(stone()));
    public static final RegistryObject<Block> GRANITE_COBBLESTONE_STAIR = REGISTRY.register("granite_cobblestone_stair", () -> new StairBlock(() -> GRANITE_COBBLESTONE.get().m_49966_(), stone()));
    public static final RegistryObject<Block> GRANITE_COBBLESTONE_SLAB = REGISTRY.register("granite_cobblestone_slab", () -> new SlabBlock(stone()));
    public static final RegistryObject<Block> BLACKSTONE_COBBLESTONE_STAIR = REGISTRY.register("blackstone_cobblestone_stair", () -> new StairBlock(() -> BLACKSTONE_COBBLESTONE.get().m_49966_(), stone()));
    public static final RegistryObject<Block> BLACKSTONE_COBBLESTONE_SLAB = REGISTRY.register("blackstone_cobblestone_slab", () -> new SlabBlock(stone()));
    public static final RegistryObject<Block> ANDESITE_COBBLESTONE_WALL = REGISTRY.register("andesite_cobblestone_wall", () -> new WallBlock(stone()));
    public static final RegistryObject<Block> DIORITE_COBBLESTONE_WALL = REGISTRY.register("diorite_cobblestone_wall", () -> new WallBlock(stone()));
    public static final RegistryObject<Block> GRANITE_COBBLESTONE_WALL = REGISTRY.register("granite_cobblestone_wall", () -> new WallBlock(stone()));
    public static final RegistryObject<Block> BLACKSTONE_COBBLESTONE_WALL = REGISTRY.register("blackstone_cobblestone_wall", () -> new WallBlock(stone()));

    /**
     * Builds a new Properties object on each call, so no two blocks share one; every block here
     * gets the stone material and otherwise the builder's default values.
     */
    private static BlockBehaviour.Properties stone() {
        return BlockBehaviour.Properties.of(Material.STONE);
    }
}
