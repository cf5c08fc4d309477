// Stand-in for the host (Minecraft 1.19.4): what a player's game mode lets it do; instabuild is creative.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean instabuild;
	public boolean f_35937_;
}
