// Stand-in for the host (Minecraft 1.19.4): what the server does with a player's clicks.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayerGameMode {
	/**
	 * A right-click with the stack in the hand: unless the item is on cooldown it is used, and the
	 * hand holds the stack the use gives back.
	 */
	public void useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (!player.getCooldowns().isOnCooldown(stack.getItem()))
			player.setItemInHand(hand, stack.use(level, player, hand).getObject());
	}
}
