// Stand-in for the host (Minecraft 1.19.4): a player on the server.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	private final ServerRecipeBook recipeBook = new ServerRecipeBook();

	public ServerPlayer(ServerLevel level) {
		super(level);
		setGameMode(GameType.SURVIVAL);
	}

	public ServerRecipeBook getRecipeBook() {
		return recipeBook;
	}

	/**
	 * Unlocks the recipes by id; an id the server's recipe manager doesn't know is passed over.
	 */
	public void m_7902_(ResourceLocation[] recipes) {
		for (ResourceLocation recipe : recipes)
			if (((ServerLevel) f_19853_).getServer().getRecipeManager().getRecipeIds().anyMatch(recipe::equals))
				recipeBook.add(recipe);
	}

	public void setGameMode(GameType gameType) {
		gameType.updatePlayerAbilities(getAbilities());
	}
}
