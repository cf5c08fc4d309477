// Stand-in for the host (Minecraft 1.19.4): a player, on either side.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	@Override
	protected float getEyeHeight() {
		// Stays 1.62 when crouching; the host lowers a crouching player's eyes.
		return 1.62F;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Abilities getAbilities() {
		return m_150110_();
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public ItemCooldowns getCooldowns() {
		return m_36335_();
	}
}
