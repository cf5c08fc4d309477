/*
 * A common-rarity item with no behaviour of its own beyond its properties.
 */
package com.selvatix.pebbles.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TuffPebbleItem extends Item {
	public TuffPebbleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
