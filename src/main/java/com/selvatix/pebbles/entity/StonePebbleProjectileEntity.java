/*
 * Arrow-based entity for a thrown stone pebble. It is the only pebble entity with a constructor
 * that takes a thrower, and the only one with a static shoot helper that aims the projectile and
 * sets its damage and knockback in one call.
 */
package com.selvatix.pebbles.entity;

import com.selvatix.pebbles.init.PebblesModEntities;
import com.selvatix.pebbles.init.PebblesModItems;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Thrown stone pebble, drawn as its projectile item.
 */
public class StonePebbleProjectileEntity extends AbstractArrow implements ItemSupplier {
	public StonePebbleProjectileEntity(EntityType<? extends StonePebbleProjectileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Used by shoot; the superclass takes the thrower here, and that is what getOwner later
	 * reports.
	 */
	public StonePebbleProjectileEntity(EntityType<? extends StonePebbleProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Throws a stone pebble from the entity's eyes along its view direction, with speed power.
	 */
	public static StonePebbleProjectileEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		StonePebbleProjectileEntity entityarrow = new StonePebbleProjectileEntity(PebblesModEntities.STONE_PEBBLE_PROJECTILE.get(), entity, world);
		Vec3 direction = entity.getViewVector(1);
		// Inaccuracy 0 means no random spread: the unit view vector is scaled by power, so looking
		// straight along +z with power 1.5 gives motion (0, 0, 1.5).
		entityarrow.shoot(direction.x, direction.y, direction.z, power, 0);
		entityarrow.setBaseDamage(damage);
		entityarrow.setKnockback(knockback);
		world.m_7967_(entityarrow);
		// Returning the entity lets a caller adjust it further after the throw.
		return entityarrow;
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(PebblesModItems.STONE_PEBBLE_PROJECTILE.get());
	}
}
