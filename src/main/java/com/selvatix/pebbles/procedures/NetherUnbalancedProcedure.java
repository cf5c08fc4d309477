/*
 * Randomly picks at most one pebble item from the nether pool and spawns it as an item entity at
 * the position held in the shared map variables (posX, posY, posZ). The right-click handler stores
 * that position just before calling here. A roll from 0 to 100 is split into five bands of 20.
 * Netherrack owns three bands and basalt and blackstone one each, so with all three enabled
 * netherrack drops about 60% of the time. Each band checks only its own enable flag.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.init.PebblesModItems;
import com.selvatix.pebbles.network.PebblesModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;

public class NetherUnbalancedProcedure {
	public static void execute(LevelAccessor world) {
		double randomValue = 0;
		// Math.random() is in [0, 1), so the roll is in [0, 100). For example, 73.2 fails the
		// first test and passes the second, giving basalt.
		randomValue = Math.random() * 100;
		if (randomValue > 80) {
			// A disabled type is not rerolled: if this flag is false, the call drops nothing at
			// all.
			if (PebblesModVariables.MapVariables.get(world).netherrack) {
				// Only a server level spawns the entity; on any other level the call has no
				// effect.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
							new ItemStack((ItemLike) PebblesModItems.NETHERRACK_PEBBLE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (randomValue > 60) {
			if (PebblesModVariables.MapVariables.get(world).basalt) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
							new ItemStack((ItemLike) PebblesModItems.BASALT_PEBBLE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (randomValue > 40) {
			if (PebblesModVariables.MapVariables.get(world).netherrack) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
							new ItemStack((ItemLike) PebblesModItems.NETHERRACK_PEBBLE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (randomValue > 20) {
			if (PebblesModVariables.MapVariables.get(world).blackstone) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
							new ItemStack((ItemLike) PebblesModItems.BLACKSTONE_PEBBLE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (randomValue > 0) {
			if (PebblesModVariables.MapVariables.get(world).netherrack) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
							new ItemStack((ItemLike) PebblesModItems.NETHERRACK_PEBBLE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
