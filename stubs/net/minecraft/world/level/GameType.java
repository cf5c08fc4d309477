// Stand-in for the host (Minecraft 1.19.4): a game mode, and the abilities it gives a player.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
	/**
	 * The host also has ADVENTURE and SPECTATOR.
	 */
	SURVIVAL, CREATIVE;

	public void updatePlayerAbilities(Abilities abilities) {
		abilities.instabuild = abilities.f_35937_ = this == CREATIVE;
	}
}
