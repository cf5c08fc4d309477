/*
 * Fires a stone pebble projectile from a living entity that is not sneaking and holds a stone
 * pebble in exactly one hand with the other hand empty. Creative players shoot without losing
 * anything; every other matching entity spends one from the passed stack and, if it is a player,
 * gets a cooldown. Pebbles in both hands, sneaking, or a non-living entity leads to nothing.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.entity.StonePebbleProjectileEntity;
import com.selvatix.pebbles.init.PebblesModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class StonePebbleShootProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null) return;
		{
			// Only this stack's item is used, as the stone pebble to compare the hands against and
			// to put on cooldown.
			ItemStack pebble = new ItemStack(PebblesModItems.STONE_PEBBLE.get());
			// A true m_6144_ skips both branches, so nothing is swung, spent or shot.
			if (!entity.m_6144_()) {
				// Creative: one hand holds a stone pebble and the other is empty, nothing is consumed
				if ((((entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == pebble.m_41720_()
						&& (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21206_()
								: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
						|| ((entity instanceof LivingEntity _livEnt
								? _livEnt.m_21205_()
								: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
								&& (entity instanceof LivingEntity _livEnt
										? _livEnt.m_21206_()
										: ItemStack.f_41583_).m_41720_() == pebble.m_41720_()))
						&& (entity instanceof Player _player && _player.m_150110_().f_35937_)) {
					// The hand holding the pebble swings; since the outer check allows only one
					// such hand, reaching the off hand means the main hand was the empty one.
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_21205_()
							: ItemStack.f_41583_).m_41720_() == pebble.m_41720_()) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.OFF_HAND, true);
					}
					// The shot is made on the server side only, with the entity's level, the
					// entity as shooter, the level's random source and the fixed numbers 1.0F, 1.0
					// and 0.
					if (entity instanceof LivingEntity _entity
							&& !_entity.f_19853_
									.m_5776_()) {
						StonePebbleProjectileEntity.shoot(_entity.f_19853_, _entity,
								_entity.f_19853_.m_5822_(), 1.0F, 1.0, 0);
					}
				} else if ((((entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == pebble.m_41720_()
						&& (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21206_()
								: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
						|| ((entity instanceof LivingEntity _livEnt
								? _livEnt.m_21205_()
								: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
								&& (entity instanceof LivingEntity _livEnt
										? _livEnt.m_21206_()
										: ItemStack.f_41583_).m_41720_() == pebble.m_41720_()))
						&& !(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					// Reached by the same hand layout when the entity is not a creative player,
					// which includes any living entity that is not a player.
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_21205_()
							: ItemStack.f_41583_).m_41720_() == pebble.m_41720_()) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.OFF_HAND, true);
					}
					// One is taken from the passed stack, not from the hand stack read above, and
					// this runs on both sides before the server-only shot; a stack with a count of
					// 1 ends up empty.
					itemstack.m_41774_(1);
					if (entity instanceof LivingEntity _entity
							&& !_entity.f_19853_
									.m_5776_()) {
						StonePebbleProjectileEntity.shoot(_entity.f_19853_, _entity,
								_entity.f_19853_.m_5822_(), 1.0F, 1.0, 0);
					}
					// A cooldown of 10 is put on the stone pebble, for players only.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(pebble.m_41720_(), 10);
				}
			}
		}
	}
}
