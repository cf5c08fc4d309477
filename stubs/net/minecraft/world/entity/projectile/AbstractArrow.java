// Stand-in for the host (Minecraft 1.19.4): the base of arrow-like projectiles.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
	private Entity owner;
	private double baseDamage = 2.0;
	private int knockback;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/**
	 * An arrow of the shooter's, starting at its eyes.
	 */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		// The host starts arrows 0.1 below eye height.
		setPos(shooter.position().x, shooter.getEyeY(), shooter.position().z);
		owner = shooter;
	}

	public Entity getOwner() {
		return owner;
	}

	/**
	 * Sets the motion along (x, y, z) with the given speed, spread at random by inaccuracy.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		// Sets motion only; the host also turns the arrow.
		Vec3 direction = new Vec3(x, y, z).normalize();
		RandomSource random = level.m_5822_();
		setDeltaMovement(new Vec3(direction.x + random.nextGaussian() * 0.0075 * inaccuracy, direction.y + random.nextGaussian() * 0.0075 * inaccuracy,
				direction.z + random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity));
	}

	public double getBaseDamage() {
		return baseDamage;
	}

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void setKnockback(int knockback) {
		this.knockback = knockback;
	}
}
