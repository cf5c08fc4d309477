/*
 * Attaches the four deferred registers (blocks, items, entity types and features) to the mod event
 * bus when the mod is constructed. It also owns the network channel, plus a counter that numbers
 * each message added to it.
 */
package com.selvatix.pebbles;

import com.selvatix.pebbles.init.PebblesModBlocks;
import com.selvatix.pebbles.init.PebblesModEntities;
import com.selvatix.pebbles.init.PebblesModFeatures;
import com.selvatix.pebbles.init.PebblesModItems;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's start: the host constructs it once and every register is attached to the mod bus here.
 */
@Mod("pebbles")
public class PebblesMod {
	/**
	 * Both the client and the server acceptance checks compare against this string with equals, so
	 * a peer reporting any other version, such as "2", is refused.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The mod's network channel; the world's pebble settings reach the clients through it.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("pebbles", "pebbles"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public PebblesMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PebblesModBlocks.REGISTRY.register(bus);
		PebblesModItems.REGISTRY.register(bus);
		PebblesModEntities.REGISTRY.register(bus);
		PebblesModFeatures.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// Discriminators follow call order: the first message added gets 0 and the next gets 1, so
		// both sides must add their messages in the same order for the ids to match.
		messageID++;
	}
}
