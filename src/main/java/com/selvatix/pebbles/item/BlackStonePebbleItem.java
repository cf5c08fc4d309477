package com.selvatix.pebbles.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Stone-type pebble item; each pebble item shares the same properties: 64 and common rarity.
 */
public class BlackStonePebbleItem extends Item {
	public BlackStonePebbleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
