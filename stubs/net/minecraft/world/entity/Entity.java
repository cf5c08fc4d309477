// Stand-in for the host (Minecraft 1.19.4): anything that moves in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	public Level level;
	public Level f_19853_;
	private Vec3 position = new Vec3(0, 0, 0);
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float xRot;
	private float yRot;
	private boolean shiftKeyDown;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = this.f_19853_ = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public Vec3 position() {
		return position;
	}

	public double getEyeY() {
		return position.y + getEyeHeight();
	}

	/**
	 * Every entity that doesn't override this has eye height 0 here, unlike the host, which
	 * derives it from the entity's size.
	 */
	protected float getEyeHeight() {
		return 0;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	/**
	 * The unit vector the entity looks along: yRot turns it from south towards west, xRot tips it
	 * down.
	 */
	public Vec3 getViewVector(float partialTicks) {
		// partialTicks is ignored here, while the host blends from the previous tick's rotation.
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public boolean isShiftKeyDown() {
		return m_6144_();
	}
}
