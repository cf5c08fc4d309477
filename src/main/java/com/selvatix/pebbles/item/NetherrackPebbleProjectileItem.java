package com.selvatix.pebbles.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The item a thrown netherrack pebble is drawn as; it has the same properties as the plain pebbles.
 */
public class NetherrackPebbleProjectileItem extends Item {
	/**
	 * No argument is taken, so every instance gets these same fixed properties.
	 */
	public NetherrackPebbleProjectileItem() {
		// Must stay equal to the other pebble items' settings; only the class tells the thrown
		// netherrack pebble apart.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
