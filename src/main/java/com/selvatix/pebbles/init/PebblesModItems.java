/*
 * Declares every item of the pebbles mod in one deferred register: plain pebble items,
 * thrown-projectile items, and block items for the pebble blocks, cobblestones and their stair,
 * slab and wall shapes. Loose items are built from their own classes through lambdas, while block
 * items go through block(), which takes its name from the block's RegistryObject and wraps the
 * block from PebblesModBlocks. Static field order sets the order entries are added to the
 * register, and nothing is constructed until the item registry fires.
 */
package com.selvatix.pebbles.init;

import com.selvatix.pebbles.item.AndesitePebbleItem;
import com.selvatix.pebbles.item.AndesitePebbleProjectileItem;
import com.selvatix.pebbles.item.BasaltPebbleItem;
import com.selvatix.pebbles.item.BasaltPebbleProjectileItem;
import com.selvatix.pebbles.item.BlackStonePebbleItem;
import com.selvatix.pebbles.item.BlackStonePebbleProjectileItem;
import com.selvatix.pebbles.item.CalcitePebbleItem;
import com.selvatix.pebbles.item.CalcitePebbleProjectileItem;
import com.selvatix.pebbles.item.DeepslatePebbleItem;
import com.selvatix.pebbles.item.DeepslatePebbleProjectileItem;
import com.selvatix.pebbles.item.DioritePebbleItem;
import com.selvatix.pebbles.item.DioritePebbleProjectileItem;
import com.selvatix.pebbles.item.DripstonePebbleItem;
import com.selvatix.pebbles.item.DripstonePebbleProjectileItem;
import com.selvatix.pebbles.item.GranitePebbleItem;
import com.selvatix.pebbles.item.GranitePebbleProjectileItem;
import com.selvatix.pebbles.item.NetherrackPebbleItem;
import com.selvatix.pebbles.item.NetherrackPebbleProjectileItem;
import com.selvatix.pebbles.item.StonePebbleItem;
import com.selvatix.pebbles.item.StonePebbleProjectileItem;
import com.selvatix.pebbles.item.TuffPebbleItem;
import com.selvatix.pebbles.item.TuffPebbleProjectileItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PebblesModItems {

    /**
     * Uses the same "pebbles" namespace as the other registers, so this entry becomes
     * pebbles:stone_pebble.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "pebbles");
    /**
     * The lambda runs once when the item registry is built, and get() then returns that single
     * instance; calling get() before that point throws.
     */
    public static final RegistryObject<Item> STONE_PEBBLE = REGISTRY.register("stone_pebble", () -> new StonePebbleItem());
    public static final RegistryObject<Item> ANDESITE_PEBBLE = REGISTRY.register("andesite_pebble", () -> new AndesitePebbleItem());
    public static final RegistryObject<Item> DIORITE_PEBBLE = REGISTRY.register("diorite_pebble", () -> new DioritePebbleItem());
    public static final RegistryObject<Item> GRANITE_PEBBLE = REGISTRY.register("granite_pebble", () -> new GranitePebbleItem());
    /**
     * The projectile item is a separate entry with its own id and class, distinct from the plain
     * pebble item above.
     */
    public static final RegistryObject<Item> STONE_PEBBLE_PROJECTILE = REGISTRY.register("stone_pebble_projectile", () -> new StonePebbleProjectileItem());
    public static final RegistryObject<Item> BASALT_PEBBLE = REGISTRY.register("basalt_pebble", () -> new BasaltPebbleItem());
    public static final RegistryObject<Item> BLACKSTONE_PEBBLE = REGISTRY.register("blackstone_pebble", () -> new BlackStonePebbleItem());
    public static final RegistryObject<Item> ANDESITE_PEBBLE_PROJECTILE = REGISTRY.register("andesite_pebble_projectile", () -> new AndesitePebbleProjectileItem());
    public static final RegistryObject<Item> DIORITE_PEBBLE_PROJECTILE = REGISTRY.register("diorite_pebble_projectile", () -> new DioritePebbleProjectileItem());
    public static final RegistryObject<Item> GRANITE_PEBBLE_PROJECTILE = REGISTRY.register("granite_pebble_projectile", () -> new GranitePebbleProjectileItem());
    public static final RegistryObject<Item> BASALT_PEBBLE_PROJECTILE = REGISTRY.register("basalt_pebble_projectile", () -> new BasaltPebbleProjectileItem());
    /**
     * This id uses black_stone with an underscore while the plain item below uses blackstone; ids
     * are stored in saved worlds and referenced by data files, so renaming either one breaks those
     * references.
     */
    public static final RegistryObject<Item> BLACK_STONE_PEBBLE_PROJECTILE = REGISTRY.register("black_stone_pebble_projectile", () -> new BlackStonePebbleProjectileItem());
    /**
     * Reading PebblesModBlocks.STONE_PEBBLE_BLOCK runs that class's static initializer first, so
     * block() receives a RegistryObject that is never null here even though the block itself does
     * not exist yet.
     */
    public static final RegistryObject<Item> STONE_PEBBLE_BLOCK = block(PebblesModBlocks.STONE_PEBBLE_BLOCK);
    public static final RegistryObject<Item> ANDESITE_PEBBLE_BLOCK = block(PebblesModBlocks.ANDESITE_PEBBLE_BLOCK);
    public static final RegistryObject<Item> DIORITE_PEBBLE_BLOCK = block(PebblesModBlocks.DIORITE_PEBBLE_BLOCK);
    public static final RegistryObject<Item> GRANITE_PEBBLE_BLOCK = block(PebblesModBlocks.GRANITE_PEBBLE_BLOCK);
    public static final RegistryObject<Item> BASALT_PEBBLE_BLOCK = block(PebblesModBlocks.BASALT_PEBBLE_BLOCK);
    public static final RegistryObject<Item> BLACKSTONE_PEBBLE_BLOCK = block(PebblesModBlocks.BLACKSTONE_PEBBLE_BLOCK);
    /**
     * Cobblestone entries cover five stones here, and four more are added further down; each needs
     * a matching field in PebblesModBlocks or this line fails to compile.
     */
    public static final RegistryObject<Item> ANDESITE_COBBLESTONE = block(PebblesModBlocks.ANDESITE_COBBLESTONE);
    public static final RegistryObject<Item> DIORITE_COBBLESTONE = block(PebblesModBlocks.DIORITE_COBBLESTONE);
    public static final RegistryObject<Item> GRANITE_COBBLESTONE = block(PebblesModBlocks.GRANITE_COBBLESTONE);
    public static final RegistryObject<Item> BASALT_COBBLESTONE = block(PebblesModBlocks.BASALT_COBBLESTONE);
    public static final RegistryObject<Item> BLACKSTONE_COBBLESTONE = block(PebblesModBlocks.BLACKSTONE_COBBLESTONE);
    /**
     * Later entries keep appending to the same register, so adding a new item at the end leaves
     * the order of earlier entries unchanged.
     */
    public static final RegistryObject<Item> CALCITE_PEBBLE = REGISTRY.register("calcite_pebble", () -> new CalcitePebbleItem());
    public static final RegistryObject<Item> DRIPSTONE_PEBBLE = REGISTRY.register("dripstone_pebble", () -> new DripstonePebbleItem());
    public static final RegistryObject<Item> NETHERRACK_PEBBLE = REGISTRY.register("netherrack_pebble", () -> new NetherrackPebbleItem());
    public static final RegistryObject<Item> TUFF_PEBBLE = REGISTRY.register("tuff_pebble", () -> new TuffPebbleItem());
    public static final RegistryObject<Item> CALCITE_PEBBLE_PROJECTILE = REGISTRY.register("calcite_pebble_projectile", () -> new CalcitePebbleProjectileItem());
    public static final RegistryObject<Item> DRIPSTONE_PEBBLE_PROJECTILE = REGISTRY.register("dripstone_pebble_projectile", () -> new DripstonePebbleProjectileItem());
    public static final RegistryObject<Item> DEEPSLATE_PEBBLE = REGISTRY.register("deepslate_pebble", () -> new DeepslatePebbleItem());
    public static final RegistryObject<Item> DEEPSLATE_PEBBLE_PROJECTILE = REGISTRY.register("deepslate_pebble_projectile", () -> new DeepslatePebbleProjectileItem());
    public static final RegistryObject<Item> NETHERRACK_PEBBLE_PROJECTILE = REGISTRY.register("netherrack_pebble_projectile", () -> new NetherrackPebbleProjectileItem());
    public static final RegistryObject<Item> TUFF_PEBBLE_PROJECTILE = REGISTRY.register("tuff_pebble_projectile", () -> new TuffPebbleProjectileItem());
    /**
     * The item name comes from the block's own id, so a block registered as
     * pebbles:calcite_cobblestone gets an item with the same path and the two names cannot drift
     * apart.
     */
    public static final RegistryObject<Item> CALCITE_COBBLESTONE = block(PebblesModBlocks.CALCITE_COBBLESTONE);
    public static final RegistryObject<Item> DRIPSTONE_COBBLESTONE = block(PebblesModBlocks.DRIPSTONE_COBBLESTONE);
    public static final RegistryObject<Item> NETHERRACK_COBBLESTONE = block(PebblesModBlocks.NETHERRACK_COBBLESTONE);
    public static final RegistryObject<Item> TUFF_COBBLESTONE = block(PebblesModBlocks.TUFF_COBBLESTONE);
    /**
     * Stairs, slabs and walls exist only for andesite, diorite, granite and blackstone; each is a
     * plain BlockItem because block() adds no shape-specific behaviour.
     */
    public static final RegistryObject<Item> ANDESITE_COBBLESTONE_STAIR = block(PebblesModBlocks.ANDESITE_COBBLESTONE_STAIR);
    public static final RegistryObject<Item> ANDESITE_COBBLESTONE_SLAB = block(PebblesModBlocks.ANDESITE_COBBLESTONE_SLAB);
    public static final RegistryObject<Item> DIORITE_COBBLESTONE_STAIR = block(PebblesModBlocks.DIORITE_COBBLESTONE_STAIR);
    public static final RegistryObject<Item> DIORITE_COBBLESTONE_SLAB = block(PebblesModBlocks.DIORITE_COBBLESTONE_SLAB);
    public static final RegistryObject<Item> GRANITE_COBBLESTONE_STAIR = block(PebblesModBlocks.GRANITE_COBBLESTONE_STAIR);
    public static final RegistryObject<Item> GRANITE_COBBLESTONE_SLAB = block(PebblesModBlocks.GRANITE_COBBLESTONE_SLAB);
    public static final RegistryObject<Item> BLACKSTONE_COBBLESTONE_STAIR = block(PebblesModBlocks.BLACKSTONE_COBBLESTONE_STAIR);
    public static final RegistryObject<Item> BLACKSTONE_COBBLESTONE_SLAB = block(PebblesModBlocks.BLACKSTONE_COBBLESTONE_SLAB);
    public static final RegistryObject<Item> ANDESITE_COBBLESTONE_WALL = block(PebblesModBlocks.ANDESITE_COBBLESTONE_WALL);
    public static final RegistryObject<Item> DIORITE_COBBLESTONE_WALL = block(PebblesModBlocks.DIORITE_COBBLESTONE_WALL);
    public static final RegistryObject<Item> GRANITE_COBBLESTONE_WALL = block(PebblesModBlocks.GRANITE_COBBLESTONE_WALL);
    public static final RegistryObject<Item> BLACKSTONE_COBBLESTONE_WALL = block(PebblesModBlocks.BLACKSTONE_COBBLESTONE_WALL);

    // Registers a plain BlockItem under the block's registry path
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        // block.get() is deferred into the supplier because blocks may not be registered when this
        // static field is initialized, and an eager call would throw. new Item.Properties()
        // carries the defaults, such as a stack size of 64.
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
    }

}
