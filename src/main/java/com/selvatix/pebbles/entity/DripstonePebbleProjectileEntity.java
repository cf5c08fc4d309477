/*
 * Arrow-based entity for a thrown dripstone pebble; unlike the stone pebble's entity, it has no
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
 * Thrown dripstone pebble, drawn as its projectile item.
 */
public class DripstonePebbleProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * PebblesModEntities builds this type through a constructor reference that needs exactly this
	 * (type, level) signature.
	 */
	public DripstonePebbleProjectileEntity(EntityType<? extends DripstonePebbleProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(PebblesModItems.DRIPSTONE_PEBBLE_PROJECTILE.get());
	}
}
