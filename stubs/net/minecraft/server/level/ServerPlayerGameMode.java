// Stand-in for the host (Minecraft 1.19.4): what the server does with a player's clicks.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
	/**
	 * A right-click on a face of the block at pos: the host asks about each hand in turn.
	 */
	public void useItemOn(ServerPlayer player, BlockPos pos, Direction face) {
		// Posts for both hands whatever the result; the host handles one hand per call.
		for (InteractionHand hand : InteractionHand.values())
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, face));
	}

	/**
	 * A right-click with the stack in the hand: unless the item is on cooldown it is used, and the
	 * hand holds the stack the use gives back.
	 */
	public void useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (!player.getCooldowns().isOnCooldown(stack.getItem()))
			player.setItemInHand(hand, stack.use(level, player, hand).getObject());
	}
}
