// Stand-in for the host (Minecraft 1.19.4): anything that moves in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
	private final EntityType<?> type;
	public Level level;
	public Level f_19853_;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = this.f_19853_ = level;
	}

	public EntityType<?> getType() {
		return type;
	}
}
