// Stand-in for the host's client (Minecraft 1.19.4): the game client of this process, and the level it shows.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public ClientLevel level;

	public static Minecraft getInstance() {
		return instance;
	}

	/**
	 * The server let this client's player join in the given dimension: the client loads its level.
	 */
	public void handleLogin(ResourceKey<Level> dimension) {
		level = new ClientLevel(dimension);
	}
}
