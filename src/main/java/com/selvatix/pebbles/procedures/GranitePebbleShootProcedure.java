/*
 * Shoots a stone pebble projectile from a living entity that holds a granite pebble in exactly one
 * hand with the other hand empty, and only while entity.m_6144_() is false. The hand holding the
 * pebble is swung, then StonePebbleProjectileEntity.shoot runs where the level's m_5776_() is
 * false. Any entity other than a player with m_150110_().f_35937_ set also pays one from the
 * passed itemstack through m_41774_, and players among them get a cooldown.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.entity.StonePebbleProjectileEntity;
import com.selvatix.pebbles.init.PebblesModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GranitePebbleShootProcedure
{


	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Built only to get the granite pebble item for the identity comparisons below and as the
		// cooldown key; this stack is never handed out.
		ItemStack pebble = new ItemStack(PebblesModItems.GRANITE_PEBBLE.get());
		// A pebble in both hands, or a pebble beside another item, matches neither branch, so the
		// call does nothing.
		if (!entity.m_6144_()) {
			// Creative: shoot without consuming the pebble or applying a cooldown
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == pebble.m_41720_()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41720_() == ItemStack.f_41583_.m_41720_()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == ItemStack.f_41583_.m_41720_()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41720_() == pebble.m_41720_())
					&& entity instanceof Player _player && _player.m_150110_().f_35937_) {
				// Main hand if m_21205_ holds the pebble; otherwise the condition above guarantees
				// the off hand holds it.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == pebble.m_41720_()) {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					}
				} else {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21011_(InteractionHand.OFF_HAND, true);
					}
				}
				if (entity instanceof LivingEntity _shootable && !_shootable.f_19853_.m_5776_()) {
					StonePebbleProjectileEntity.shoot(_shootable.f_19853_, _shootable, _shootable.f_19853_.m_5822_(), 1, 1, 0);
				}
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == pebble.m_41720_()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41720_() == ItemStack.f_41583_.m_41720_()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == ItemStack.f_41583_.m_41720_()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41720_() == pebble.m_41720_())
					&& !(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == pebble.m_41720_()) {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					}
				} else {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21011_(InteractionHand.OFF_HAND, true);
					}
				}
				// Acts on the caller's itemstack, not on pebble, and runs before the side check
				// below.
				itemstack.m_41774_(1);
				if (entity instanceof LivingEntity _shootable && !_shootable.f_19853_.m_5776_()) {
					StonePebbleProjectileEntity.shoot(_shootable.f_19853_, _shootable, _shootable.f_19853_.m_5822_(), 1, 1, 0);
				}
				// Keyed by the granite pebble item, so the cooldown of 10 covers all its stacks;
				// living entities that are not players skip it.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(pebble.m_41720_(), 10);
			}
		}
	}
}
