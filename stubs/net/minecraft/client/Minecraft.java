// Stand-in for the host's client (Minecraft 1.19.4): the game client of this process, and the level it shows.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
	public ClientLevel level;
	public Player player;

	public static Minecraft getInstance() {
		return instance;
	}

	/**
	 * The server let this client's player join in the given dimension: the client loads its level
	 * and puts its player in it.
	 */
	public void handleLogin(ResourceKey<Level> dimension) {
		level = new ClientLevel(dimension);
		player = new Player(level);
	}
}
