// Stand-in for the host (Minecraft 1.19.4): a player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

	public ServerPlayer(ServerLevel level) {
		super(level);
		setGameMode(GameType.SURVIVAL);
	}

	public void setGameMode(GameType gameType) {
		gameType.updatePlayerAbilities(getAbilities());
	}
}
