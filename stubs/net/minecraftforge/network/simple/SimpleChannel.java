// Stand-in for the host (Forge): a network channel. A message sent from the server is written to a buffer
// for each player it goes to, read back on that player's client and handed to the handler registered for
// its class. Server and client share this process, so delivery is at once.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	private record Message<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
	}

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored here; Forge sends it as the message's discriminator.
		messages.put(type, new Message<>(encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		Message<MSG> registered = (Message<MSG>) messages.get(message.getClass());
		for (ServerPlayer player : target.players()) {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			registered.encoder().accept(message, buffer);
			NetworkEvent.Context context = new NetworkEvent.Context();
			registered.handler().accept(registered.decoder().apply(buffer), () -> context);
		}
	}
}
