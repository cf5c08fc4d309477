/*
 * Binds each of the eleven pebble projectile entity types to the stock ThrownItemRenderer during
 * client renderer registration. Every call follows the same pattern, and a new projectile type
 * needs its own line here to get a renderer.
 */
package com.selvatix.pebbles.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod bus and only on the physical client, because renderer classes exist only
 * there and loading them on a dedicated server would fail.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PebblesModEntityRenderers {

    /**
     * Each get() resolves a deferred entity type, which works only once registries are filled;
     * this event fires after that, so these lookups must stay inside the handler rather than move
     * into a static initializer.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // ThrownItemRenderer::new fits the renderer provider shape, which takes the renderer
        // context and builds one renderer per entity type.
        event.registerEntityRenderer(PebblesModEntities.STONE_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(PebblesModEntities.ANDESITE_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(PebblesModEntities.DIORITE_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(PebblesModEntities.GRANITE_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(PebblesModEntities.BASALT_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(PebblesModEntities.BLACK_STONE_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(PebblesModEntities.CALCITE_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(PebblesModEntities.DRIPSTONE_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(PebblesModEntities.DEEPSLATE_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(PebblesModEntities.NETHERRACK_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(PebblesModEntities.TUFF_PEBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
    }
}
