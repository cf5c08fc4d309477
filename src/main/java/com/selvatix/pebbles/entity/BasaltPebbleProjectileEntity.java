/*
 * Arrow-based entity for a thrown basalt pebble; unlike the stone pebble's entity, it has no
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
 * Thrown basalt pebble, drawn as its projectile item.
 */
public class BasaltPebbleProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * PebblesModEntities builds this type through a constructor reference that needs exactly this
	 * (type, level) signature.
	 */
	public BasaltPebbleProjectileEntity(EntityType<? extends BasaltPebbleProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(PebblesModItems.BASALT_PEBBLE_PROJECTILE.get());
	}
}
