/*
 * Drops one of three pebble types at the stored map position by splitting a roll from 0 up to 100
 * into three bands of about a third each. Each type is gated by its own MapVariables flag, with no
 * re-roll when that flag is off, and only a ServerLevel gets the entity. Unlike BalancedProcedure,
 * posY and overzero play no part here.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.init.PebblesModItems;
import com.selvatix.pebbles.network.PebblesModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class NetherBalancedProcedure {
	public static void execute(LevelAccessor world) {
		double random = 0;
		random = Math.random() * 100;
		// For example, a roll of 70.0 gives basalt, 50.0 gives blackstone and 10.0 gives
		// netherrack.
		if (random > 66.66) {
			{
				if (PebblesModVariables.MapVariables.get(world).basalt) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
								PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
								new ItemStack(PebblesModItems.BASALT_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		} else if (random > 33.33) {
			{
				if (PebblesModVariables.MapVariables.get(world).blackstone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
								PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
								new ItemStack(PebblesModItems.BLACKSTONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		} else if (random > 0) {
			{
				// This band needs random > 0, so a roll of exactly 0.0, which Math.random can
				// return, drops nothing.
				if (PebblesModVariables.MapVariables.get(world).netherrack) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
								PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
								new ItemStack(PebblesModItems.NETHERRACK_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
