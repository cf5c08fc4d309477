package com.selvatix.pebbles.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Deepslate pebble item; its drops are limited to below zero unless overzero is set.
 */
public class DeepslatePebbleItem extends Item {
	public DeepslatePebbleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
