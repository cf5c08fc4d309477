package com.selvatix.pebbles.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Basalt pebble item, with the same 64 and common rarity as the other pebbles.
 */
public class BasaltPebbleItem extends Item {
	public BasaltPebbleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
