/*
 * Rolls a number in [0, 100) and, based on the stored Y level and the overzero flag, maps it
 * through one of two banded tables to a pebble, a stick item or nothing. Every input comes from
 * the world's PebblesModVariables.MapVariables: the drop position posX/posY/posZ and one boolean
 * per drop type that enables it. Only when the chosen band's flag is true and the world is a
 * ServerLevel is a single one-item ItemEntity built at the stored position, given m_32010_(10) and
 * passed to m_7967_. Each call yields at most one item, and a disabled band gives no substitute.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.init.PebblesModItems;
import com.selvatix.pebbles.network.PebblesModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no fields of its own. Apart from the random roll, every input lives in MapVariables, so
 * the same world can drop differently only through the roll or changed variables.
 */
public class UnbalancedProcedure {
	/**
	 * Takes only the world accessor. The drop point and the per-type switches must already be
	 * stored in the world's MapVariables before the call, because none of them are parameters. On
	 * a world that is not a ServerLevel the rolls still run but nothing spawns, since every spawn
	 * is guarded by that check.
	 */
	public static void execute(LevelAccessor world) {
		double chance = 0;
		// Math.random() returns a value in [0, 1), so chance lies in [0, 100) and the initial 0 is
		// always overwritten. A single roll per call is shared by every comparison below, which is
		// why the bands must stay in descending order.
		chance = Math.random() * 100;
		// This is equivalent to posY < 0 or overzero being true. The later else-if handles the
		// remaining case, posY >= 0 with overzero false. Example: posY = 12 with overzero true
		// uses this 16-band table, while posY = 12 with overzero false uses the 13-band one.
		if (PebblesModVariables.MapVariables.get(world).posY < 0 || (PebblesModVariables.MapVariables.get(world).posY >= 0 && true == PebblesModVariables.MapVariables.get(world).overzero)) {
			// First table: 16 bands, each 6.25 wide, tested from the top down so each test needs
			// only its lower bound. Stone fills every other band, eight of sixteen or 50%, and
			// each other type gets one band, or 6.25%. Example: chance = 90.0 fails > 93.75 and
			// passes > 87.5, giving andesite.
			if (chance > 93.75) {
				// When a band's flag is false, the branch just ends. The roll is not redrawn or
				// handed to another band, so a disabled type lowers the overall drop rate instead
				// of shifting its share to stone.
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					// Spawning needs a ServerLevel, and any other LevelAccessor falls through with
					// no drop. The pattern variable _level is scoped to this block.
					if (world instanceof ServerLevel _level) {
						// Each new ItemEntity carries a one-item stack at the stored coordinates,
						// which are re-read from MapVariables on every use.
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						// Every spawn in this method passes the same value 10 to m_32010_, so a
						// change here should be repeated in all branches to keep drops consistent.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 87.5) {
				// The andesite band is (87.5, 93.75], gated by the andesite flag.
				if (true == PebblesModVariables.MapVariables.get(world).andesite) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.ANDESITE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 81.25) {
				// Stone repeats in alternating bands, so its share stays fixed whichever other
				// types are enabled. Each stone branch is identical apart from its range.
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 75.0) {
				// The diorite band is (75.0, 81.25].
				if (true == PebblesModVariables.MapVariables.get(world).diorite) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.DIORITE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 68.75) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 62.5) {
				// The granite band is (62.5, 68.75].
				if (true == PebblesModVariables.MapVariables.get(world).granite) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.GRANITE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 56.25) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 50.0) {
				// From here down, the tests use >= instead of >, so a boundary roll falls into the
				// band it tests. Example: chance = 50.0 fails > 56.25 and meets >= 50.0, giving
				// calcite, so the calcite band is [50.0, 56.25].
				if (true == PebblesModVariables.MapVariables.get(world).calcite) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.CALCITE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 43.75) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 37.5) {
				// The dripstone band is [37.5, 43.75).
				if (true == PebblesModVariables.MapVariables.get(world).dripstone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.DRIPSTONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 31.25) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 25.0) {
				// The deepslate band is [25.0, 31.25). Deepslate and dripstone appear only in this
				// first table.
				if (true == PebblesModVariables.MapVariables.get(world).deepslate) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.DEEPSLATE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 18.75) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 12.5) {
				// The tuff band is [12.5, 18.75).
				if (true == PebblesModVariables.MapVariables.get(world).tuff) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.TUFF_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 6.25) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 0) {
				// The lowest band, [0, 6.25), drops the vanilla Items.f_42398_ instead of a mod
				// pebble and is gated by the stick flag. Because chance is never negative, this >=
				// 0 test always holds once reached.
				if (true == PebblesModVariables.MapVariables.get(world).stick) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(Items.f_42398_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		} else if (PebblesModVariables.MapVariables.get(world).posY >= 0 && false == PebblesModVariables.MapVariables.get(world).overzero) {
			// Example: chance = 70.0 fails > 92.31, > 84.62 and > 76.92, then passes > 69.23,
			// giving diorite if its flag is set.
			if (chance > 92.31) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 84.62) {
				// The andesite band is (84.62, 92.31].
				if (true == PebblesModVariables.MapVariables.get(world).andesite) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.ANDESITE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 76.92) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 69.23) {
				// The diorite band is (69.23, 76.92].
				if (true == PebblesModVariables.MapVariables.get(world).diorite) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.DIORITE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 61.54) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 53.85) {
				// The granite band is (53.85, 61.54].
				if (true == PebblesModVariables.MapVariables.get(world).granite) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.GRANITE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 46.15) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 38.46) {
				// The calcite band is (38.46, 46.15].
				if (true == PebblesModVariables.MapVariables.get(world).calcite) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.CALCITE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 30.77) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 23.08) {
				// Only this band in the second table uses >=. Example: chance = 30.77 fails >
				// 30.77 and meets >= 23.08, so tuff covers [23.08, 30.77].
				if (true == PebblesModVariables.MapVariables.get(world).tuff) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.TUFF_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 15.38) {
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 7.69) {
				// Here the stick item sits in the second-lowest band, (7.69, 15.38], with stone
				// below it, unlike the first table where it is the bottom band.
				if (true == PebblesModVariables.MapVariables.get(world).stick) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(Items.f_42398_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance > 0) {
				// The bottom stone band is (0, 7.69]. Its test is > 0, so a roll of exactly 0
				// matches no branch in this table and nothing drops.
				if (true == PebblesModVariables.MapVariables.get(world).stone) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PebblesModVariables.MapVariables.get(world).posX, PebblesModVariables.MapVariables.get(world).posY,
								PebblesModVariables.MapVariables.get(world).posZ, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
