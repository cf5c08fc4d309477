/*
 * Defines a common-rarity item whose right-click first runs the default use behaviour and then
 * hands the player and resulting stack to BlackstonePebbleShootProcedure.
 */
package com.selvatix.pebbles.item;

import com.selvatix.pebbles.procedures.BlackstonePebbleShootProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class BlackStonePebbleItem extends Item {
	public BlackStonePebbleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	// Right-click: the pebble is thrown from the stack the host's default use gives back.
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = super.use(world, entity, hand);
		// The procedure gets the stack from the default result, and that same holder is returned
		// unchanged, so this override never alters the interaction outcome itself.
		BlackstonePebbleShootProcedure.execute(entity, result.getObject());
		return result;
	}
}
