// Stand-in for the host's client (Minecraft 1.19.4): what the client does with its player's clicks.
package net.minecraft.client.multiplayer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
	/**
	 * A right-click with the stack in the hand: unless the item is on cooldown it is used, and the
	 * hand holds the stack the use gives back.
	 */
	public void useItem(Player player, InteractionHand hand) {
		// This sends no packet to the server, unlike Minecraft.
		ItemStack stack = player.getItemInHand(hand);
		if (!player.getCooldowns().isOnCooldown(stack.getItem()))
			player.setItemInHand(hand, stack.use(player.level, player, hand).getObject());
	}
}
