/*
 * Holds one set of world settings, four numbers, sixteen flags and three strings, as saved data,
 * and mirrors it to clients through one network message. MapVariables.get hands a ServerLevel the
 * instance kept in the Level.f_46428_ level's data storage, and any other accessor the static
 * clientSide copy. Callers change fields on the instance they get and then call syncData, which
 * marks it for saving and, when the level's m_5776_ is false, sends the whole set to all players.
 * A player also gets the current set at login, and the handler swaps each received set in as
 * clientSide on the receiving side's work queue.
 */
package com.selvatix.pebbles.network;

import com.selvatix.pebbles.PebblesMod;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The world's pebble settings, kept once per world on the server and copied to every client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PebblesModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The encoder writes the NBT from save and the decoding constructor reads it back through
		// load, so both ends share one field list; the login send and syncData both use this
		// message type.
		PebblesMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	/**
	 * With no bus given, this nested class subscribes on the default Forge event bus, where player
	 * login events are posted, while the outer class listens on the mod bus for setup.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		// A player who logs in gets the world's current settings.
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// The logged-in entity is cast to ServerPlayer to address the packet, and its level
			// f_19853_ passed to get yields the stored instance when it is a ServerLevel.
			PebblesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()),
					new SavedDataSyncMessage(MapVariables.get(event.getEntity().f_19853_)));
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * computeIfAbsent stores and finds the data under this key, so a world saved under another
		 * key starts from a fresh instance with the field defaults.
		 */
		public static final String DATA_NAME = "pebbles_mapvars";
		/**
		 * These initial values are what a new world and the first clientSide copy start with,
		 * before any load or message replaces them.
		 */
		public double math = 0;
		public double posX = 0;
		public double posY = 0;
		public double posZ = 0;
		public boolean general = false;
		public boolean stone = false;
		public boolean andesite = false;
		public boolean diorite = false;
		public boolean granite = false;
		public boolean basalt = false;
		public boolean blackstone = false;
		public boolean calcite = false;
		public boolean dripstone = false;
		public boolean netherrack = false;
		public boolean tuff = false;
		public boolean deepslate = false;
		public boolean stick = false;
		public boolean dimension_surface = false;
		public boolean dimension_nether = false;
		public boolean overzero = false;
		public String surface = "";
		public String nether = "";
		public String balance = "";

		/**
		 * Replaced as a whole, not edited field by field, each time a message is handled; it is
		 * not final because the handler assigns it.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * Each field is read under the same key that save writes it with, so a new field must be
		 * added to both methods and to the defaults above.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.math = tag.getDouble("math");
			data.posX = tag.getDouble("posX");
			data.posY = tag.getDouble("posY");
			data.posZ = tag.getDouble("posZ");
			data.general = tag.getBoolean("general");
			data.stone = tag.getBoolean("stone");
			data.andesite = tag.getBoolean("andesite");
			data.diorite = tag.getBoolean("diorite");
			data.granite = tag.getBoolean("granite");
			data.basalt = tag.getBoolean("basalt");
			data.blackstone = tag.getBoolean("blackstone");
			data.calcite = tag.getBoolean("calcite");
			data.dripstone = tag.getBoolean("dripstone");
			data.netherrack = tag.getBoolean("netherrack");
			data.tuff = tag.getBoolean("tuff");
			data.deepslate = tag.getBoolean("deepslate");
			data.stick = tag.getBoolean("stick");
			data.dimension_surface = tag.getBoolean("dimension_surface");
			data.dimension_nether = tag.getBoolean("dimension_nether");
			data.overzero = tag.getBoolean("overzero");
			data.surface = tag.getString("surface");
			data.nether = tag.getString("nether");
			data.balance = tag.getString("balance");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag tag) {
			tag.putDouble("math", math);
			tag.putDouble("posX", posX);
			tag.putDouble("posY", posY);
			tag.putDouble("posZ", posZ);
			tag.putBoolean("general", general);
			tag.putBoolean("stone", stone);
			tag.putBoolean("andesite", andesite);
			tag.putBoolean("diorite", diorite);
			tag.putBoolean("granite", granite);
			tag.putBoolean("basalt", basalt);
			tag.putBoolean("blackstone", blackstone);
			tag.putBoolean("calcite", calcite);
			tag.putBoolean("dripstone", dripstone);
			tag.putBoolean("netherrack", netherrack);
			tag.putBoolean("tuff", tuff);
			tag.putBoolean("deepslate", deepslate);
			tag.putBoolean("stick", stick);
			tag.putBoolean("dimension_surface", dimension_surface);
			tag.putBoolean("dimension_nether", dimension_nether);
			tag.putBoolean("overzero", overzero);
			tag.putString("surface", surface);
			tag.putString("nether", nether);
			tag.putString("balance", balance);
			return tag;
		}

		/**
		 * Marks the data changed and, on a server, sends it to every player.
		 */
		public void syncData(LevelAccessor world) {
			// setDirty runs on every call, so the change is saved whichever branch follows; only
			// the broadcast depends on m_5776_ being false.
			this.setDirty();
			if (world instanceof Level level && !level.m_5776_())
				PebblesMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * A server level gives the data kept in the overworld's storage, a client level the copy the
		 * server last sent.
		 */
		public static MapVariables get(LevelAccessor world) {
			// All ServerLevels resolve to the Level.f_46428_ level's storage, so every level on
			// one server shares a single instance; the first call creates it with defaults if
			// nothing is stored yet.
			if (world instanceof ServerLevel level)
				return level.getServer().getLevel(Level.f_46428_).getDataStorage().computeIfAbsent(MapVariables::load, MapVariables::new, DATA_NAME);
			// Anything that is not a ServerLevel, including null, since instanceof is false for
			// null, gets the client-side copy.
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a new MapVariables through load, so the message never shares an
			// instance with the sender.
			this.data = MapVariables.load(buffer.readNbt());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data.save(new CompoundTag()));
		}

		// On the client the received data replaces the client-side copy.
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The assignment is deferred through enqueueWork rather than done on the network
			// thread, so readers on the game thread see the old or the new instance, each
			// complete.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			// Marked handled right away; the queued swap still happens later.
			context.setPacketHandled(true);
		}
	}
}
