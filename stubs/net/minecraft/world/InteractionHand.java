// Stand-in for the host (Minecraft 1.19.4): a hand.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
