// Stand-in for the host (Minecraft 1.19.4): a face of a block.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
