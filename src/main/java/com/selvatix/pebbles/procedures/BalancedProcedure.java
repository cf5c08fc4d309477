/*
 * Picks one item to drop at a stored position by rolling a number from 0 up to 100 and mapping it
 * onto nearly equal bands, one per type. Every input comes from PebblesModVariables.MapVariables
 * for the given world: posX, posY and posZ give the spawn point, posY and overzero choose between
 * a nine-band and a seven-band table, and one boolean per type decides whether the chosen type may
 * drop. The seven-band table leaves out dripstone and deepslate. One call spawns at most one
 * entity, and only on a ServerLevel.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.init.PebblesModItems;
import com.selvatix.pebbles.network.PebblesModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class BalancedProcedure {
	public static void execute(LevelAccessor world) {
		double random = 0;
		// Math.random() gives a value in [0, 1), so random spans 0 up to but not including 100;
		// this single draw decides the whole call.
		random = Math.random() * 100;
		// Below zero, or above zero when over-zero spawning is allowed, all pebble types can drop
		if (PebblesModVariables.MapVariables.get(world).posY < 0
				|| (PebblesModVariables.MapVariables.get(world).posY >= 0 && PebblesModVariables.MapVariables.get(world).overzero)) {
			// Bands are checked from the top down with strict > except for the last two, so each
			// of the nine covers about 11.11 points; for example, a roll of 50.0 fails 88.88
			// through 55.55 and lands in the calcite band above 44.44.
			if (random > 88.88) {
				{
					// A type whose flag is false drops nothing in its band; the roll is not
					// redrawn and does not fall through to another type, so disabling types lowers
					// the overall drop rate instead of raising the odds of the others.
					if (PebblesModVariables.MapVariables.get(world).stone) {
						// On any LevelAccessor that is not a ServerLevel, this branch creates
						// nothing.
						if (world instanceof ServerLevel _level) {
							// The entity is placed at the coordinates stored in the map variables,
							// not at a position passed in, so those fields must hold the intended
							// spot before this method runs.
							ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
									PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
									new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
							// Every spawned entity in every band gets 10 passed to m_32010_ before
							// it is handed to _level.m_7967_.
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (random > 77.77) {
				{
					if (PebblesModVariables.MapVariables.get(world).andesite) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
									PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
									new ItemStack(PebblesModItems.ANDESITE_PEBBLE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (random > 66.66) {
				{
					if (PebblesModVariables.MapVariables.get(world).diorite) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
									PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
									new ItemStack(PebblesModItems.DIORITE_PEBBLE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (random > 55.55) {
				{
					if (PebblesModVariables.MapVariables.get(world).granite) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
									PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
									new ItemStack(PebblesModItems.GRANITE_PEBBLE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (random > 44.44) {
				{
					if (PebblesModVariables.MapVariables.get(world).calcite) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
									PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
									new ItemStack(PebblesModItems.CALCITE_PEBBLE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (random > 33.33) {
				{
					if (PebblesModVariables.MapVariables.get(world).dripstone) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
									PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
									new ItemStack(PebblesModItems.DRIPSTONE_PEBBLE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (random > 22.22) {
				{
					if (PebblesModVariables.MapVariables.get(world).deepslate) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
									PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
									new ItemStack(PebblesModItems.DEEPSLATE_PEBBLE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (random >= 11.11) {
				{
					// This band uses >= 11.11, so a roll of exactly 11.11 goes to tuff and not to
					// the last band.
					if (PebblesModVariables.MapVariables.get(world).tuff) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
									PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
									new ItemStack(PebblesModItems.TUFF_PEBBLE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (random >= 0) {
				{
					// The final band only needs random >= 0, which every roll meets, so all rolls
					// below 11.11 end here; it drops an Items.f_42398_ stack when the stick flag
					// is set.
					if (PebblesModVariables.MapVariables.get(world).stick) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
									PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
									new ItemStack(Items.f_42398_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		} else if (PebblesModVariables.MapVariables.get(world).posY >= 0) {
			// Reached only when posY >= 0 and overzero is false, because the first condition
			// already took every other case.
			if (!PebblesModVariables.MapVariables.get(world).overzero) {
				// Seven bands of about 14.29 points each (100 / 7); for example, a roll of 30.0
				// exceeds 28.59 but not 42.86, so it picks calcite.
				if (random > 85.71) {
					{
						if (PebblesModVariables.MapVariables.get(world).stone) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
										PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
										new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				} else if (random > 71.43) {
					{
						if (PebblesModVariables.MapVariables.get(world).andesite) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
										PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
										new ItemStack(PebblesModItems.ANDESITE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				} else if (random > 57.14) {
					{
						if (PebblesModVariables.MapVariables.get(world).diorite) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
										PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
										new ItemStack(PebblesModItems.DIORITE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				} else if (random > 42.86) {
					{
						if (PebblesModVariables.MapVariables.get(world).granite) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
										PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
										new ItemStack(PebblesModItems.GRANITE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				} else if (random > 28.59) {
					{
						// The calcite band runs from 28.59 to 42.86, which is 14.27 points, and
						// the tuff band from 14.29 to 28.59, which is 14.30, so these two differ
						// from a seventh by a few hundredths.
						if (PebblesModVariables.MapVariables.get(world).calcite) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
										PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
										new ItemStack(PebblesModItems.CALCITE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				} else if (random >= 14.29) {
					{
						// A roll of exactly 14.29 lands here because this test uses >=.
						if (PebblesModVariables.MapVariables.get(world).tuff) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX,
										PebblesModVariables.MapVariables.get(world).posY, PebblesModVariables.MapVariables.get(world).posZ,
										new ItemStack(PebblesModItems.TUFF_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				} else if (random >= 0) {
					{
						// As in the nine-band table, every roll below 14.29 reaches this band, and
						// it drops only when the stick flag is set.
						if (PebblesModVariables.MapVariables.get(world).stick) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn =
										new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
												PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(Items.f_42398_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}
