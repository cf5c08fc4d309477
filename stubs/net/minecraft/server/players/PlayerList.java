// Stand-in for the host (Minecraft 1.19.4): the players on a server, and a client's player joining it.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	/**
	 * The client's player joins in the overworld: the client loads its level first, then the server
	 * posts PlayerLoggedInEvent.
	 */
	public ServerPlayer placeNewPlayer(Minecraft client) {
		// Always the overworld, unlike the host, which uses the player's saved dimension.
		ServerPlayer player = new ServerPlayer(server.getLevel(Level.f_46428_));
		players.add(player);
		client.handleLogin(Level.f_46428_);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}
}
