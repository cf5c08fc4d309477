/*
 * Arrow-based entity for a thrown tuff pebble; unlike the stone pebble's entity, it has no
 * constructor that takes a thrower.
 */
package com.selvatix.pebbles.entity;

import com.selvatix.pebbles.init.PebblesModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown tuff pebble, drawn as its projectile item.
 */
public class TuffPebbleProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * PebblesModEntities builds this type through a constructor reference that needs exactly this
	 * (type, level) signature.
	 */
	public TuffPebbleProjectileEntity(EntityType<? extends TuffPebbleProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(PebblesModItems.TUFF_PEBBLE_PROJECTILE.get());
	}
}
