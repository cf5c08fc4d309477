/*
 * On ModelRegistryEvent, binds a SpriteRenderer to the entity type held in
 * DioritePebbleProjectileItem.arrow, so the thrown pebble is drawn as a flat item sprite; @OnlyIn
 * keeps the whole class out of the dedicated server.
 */
package com.selvatix.pebbles.entity.renderer;

import com.selvatix.pebbles.item.DioritePebbleProjectileItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DioritePebbleProjectileRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DioritePebbleProjectileItem.arrow, renderManager -> {
				// The factory gets a render manager and returns a new SpriteRenderer built from
				// it.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
