/*
 * Adds the mod's cobblestone-family block items to one vanilla creative tab and the plain pebble
 * items to another while tab contents are being built. Each time the handler runs, it checks which
 * tab is being filled and appends its entries in the listed order. Block entries are reached
 * through the registered block and m_5456_, while pebble items come straight from PebblesModItems.
 * Neither branch lists the projectile items or the pebble blocks.
 */
package com.selvatix.pebbles.init;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No Dist is given, so this runs on both sides; the contents event is posted on the mod bus, which
 * is why MOD is chosen.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PebblesModTabs {

    /**
     * The event fires once per tab being built, so at most one branch matches per call; the two
     * checks are independent ifs and do not rely on each other.
     */
    @SubscribeEvent
    public static void buildTabContentsVanilla(CreativeModeTabEvent.BuildContents tabData) {
        // Tabs are compared by reference to the vanilla constant f_256788_, and the handler adds
        // nothing for any other tab.
        if (tabData.getTab() == CreativeModeTabs.f_256788_) {
            // get() on the block handle works only after block registration, and this event fires
            // later; the item is then taken from the block rather than from PebblesModItems.
            tabData.m_246326_(PebblesModBlocks.ANDESITE_COBBLESTONE.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.DIORITE_COBBLESTONE.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.GRANITE_COBBLESTONE.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.BASALT_COBBLESTONE.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.BLACKSTONE_COBBLESTONE.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.CALCITE_COBBLESTONE.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.DRIPSTONE_COBBLESTONE.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.NETHERRACK_COBBLESTONE.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.TUFF_COBBLESTONE.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.ANDESITE_COBBLESTONE_STAIR.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.ANDESITE_COBBLESTONE_SLAB.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.DIORITE_COBBLESTONE_STAIR.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.DIORITE_COBBLESTONE_SLAB.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.GRANITE_COBBLESTONE_STAIR.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.GRANITE_COBBLESTONE_SLAB.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.BLACKSTONE_COBBLESTONE_STAIR.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.BLACKSTONE_COBBLESTONE_SLAB.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.ANDESITE_COBBLESTONE_WALL.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.DIORITE_COBBLESTONE_WALL.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.GRANITE_COBBLESTONE_WALL.get().m_5456_());
            tabData.m_246326_(PebblesModBlocks.BLACKSTONE_COBBLESTONE_WALL.get().m_5456_());
        }
        // Tab order follows these lines, not registration order: deepslate was registered before
        // netherrack and tuff but is listed last, so it appears after tuff.
        if (tabData.getTab() == CreativeModeTabs.f_256968_) {
            tabData.m_246326_(PebblesModItems.STONE_PEBBLE.get());
            tabData.m_246326_(PebblesModItems.ANDESITE_PEBBLE.get());
            tabData.m_246326_(PebblesModItems.DIORITE_PEBBLE.get());
            tabData.m_246326_(PebblesModItems.GRANITE_PEBBLE.get());
            tabData.m_246326_(PebblesModItems.BASALT_PEBBLE.get());
            tabData.m_246326_(PebblesModItems.BLACKSTONE_PEBBLE.get());
            tabData.m_246326_(PebblesModItems.CALCITE_PEBBLE.get());
            tabData.m_246326_(PebblesModItems.DRIPSTONE_PEBBLE.get());
            tabData.m_246326_(PebblesModItems.NETHERRACK_PEBBLE.get());
            tabData.m_246326_(PebblesModItems.TUFF_PEBBLE.get());
            tabData.m_246326_(PebblesModItems.DEEPSLATE_PEBBLE.get());
        }
    }
}
