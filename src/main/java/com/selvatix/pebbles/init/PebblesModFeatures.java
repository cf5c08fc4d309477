/*
 * Declares six pebble-block world generation features in a deferred register under the "pebbles"
 * namespace. Each feature object is built lazily from its class's no-argument constructor when the
 * feature registry is populated, and only after REGISTRY has been attached to the mod event bus.
 */
package com.selvatix.pebbles.init;

import com.selvatix.pebbles.world.features.ores.AndesitePebbleBlockFeature;
import com.selvatix.pebbles.world.features.ores.BasaltPebbleBlockFeature;
import com.selvatix.pebbles.world.features.ores.BlackStonePebbleBlockFeature;
import com.selvatix.pebbles.world.features.ores.DioritePebbleBlockFeature;
import com.selvatix.pebbles.world.features.ores.GranitePebbleBlockFeature;
import com.selvatix.pebbles.world.features.ores.StonePebbleBlockFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class PebblesModFeatures {
    /**
     * The namespace string becomes the prefix of every id here, so the first entry is registered
     * as pebbles:stone_pebble_block.
     */
    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "pebbles");
    /**
     * The supplier runs only at registry time, so calling get() on these handles earlier throws.
     * Names must be unique within this register and use only lowercase resource-location
     * characters.
     */
    public static final RegistryObject<Feature<?>> STONE_PEBBLE_BLOCK = REGISTRY.register("stone_pebble_block", StonePebbleBlockFeature::new);
    public static final RegistryObject<Feature<?>> ANDESITE_PEBBLE_BLOCK = REGISTRY.register("andesite_pebble_block", AndesitePebbleBlockFeature::new);
    public static final RegistryObject<Feature<?>> DIORITE_PEBBLE_BLOCK = REGISTRY.register("diorite_pebble_block", DioritePebbleBlockFeature::new);
    public static final RegistryObject<Feature<?>> GRANITE_PEBBLE_BLOCK = REGISTRY.register("granite_pebble_block", GranitePebbleBlockFeature::new);
    public static final RegistryObject<Feature<?>> BASALT_PEBBLE_BLOCK = REGISTRY.register("basalt_pebble_block", BasaltPebbleBlockFeature::new);
    /**
     * The id is spelled blackstone while the class is BlackStone; the id string, not the class
     * name, is what data files and saves refer to.
     */
    public static final RegistryObject<Feature<?>> BLACKSTONE_PEBBLE_BLOCK = REGISTRY.register("blackstone_pebble_block", BlackStonePebbleBlockFeature::new);
}
