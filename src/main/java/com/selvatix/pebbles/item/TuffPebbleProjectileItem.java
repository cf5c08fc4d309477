package com.selvatix.pebbles.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The item a thrown tuff pebble is drawn as; it has the same properties as the plain pebbles.
 */
public class TuffPebbleProjectileItem extends Item {
	/**
	 * No argument is taken, so every instance gets these same fixed properties.
	 */
	public TuffPebbleProjectileItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
