package com.selvatix.pebbles;

import com.selvatix.pebbles.init.PebblesModBlocks;
import com.selvatix.pebbles.init.PebblesModEntities;
import com.selvatix.pebbles.init.PebblesModFeatures;
import com.selvatix.pebbles.init.PebblesModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: the host constructs it once and every register is attached to the mod bus here.
 */
@Mod("pebbles")
public class PebblesMod {
	public PebblesMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PebblesModBlocks.REGISTRY.register(bus);
		PebblesModItems.REGISTRY.register(bus);
		PebblesModEntities.REGISTRY.register(bus);
		PebblesModFeatures.REGISTRY.register(bus);
	}
}
