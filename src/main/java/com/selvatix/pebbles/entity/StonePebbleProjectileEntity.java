package com.selvatix.pebbles.entity;

import com.selvatix.pebbles.init.PebblesModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown stone pebble, drawn as its projectile item.
 */
public class StonePebbleProjectileEntity extends AbstractArrow implements ItemSupplier {
	public StonePebbleProjectileEntity(EntityType<? extends StonePebbleProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(PebblesModItems.STONE_PEBBLE_PROJECTILE.get());
	}
}
