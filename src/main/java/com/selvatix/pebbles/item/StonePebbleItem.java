package com.selvatix.pebbles.item;

import com.selvatix.pebbles.procedures.StonePebbleShootProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Stone pebble item, with the same 64 and common rarity as the other pebbles.
 */
public class StonePebbleItem extends Item {
	public StonePebbleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	// Right-click: the pebble is thrown from the stack the host's default use gives back.
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default use runs first, so the procedure gets the stack that use returns. The holder
		// goes back as it came, so the procedure only acts on the stack and does not pick the
		// interaction result.
		InteractionResultHolder<ItemStack> result = super.use(world, entity, hand);
		StonePebbleShootProcedure.execute(entity, result.getObject());
		return result;
	}
}
