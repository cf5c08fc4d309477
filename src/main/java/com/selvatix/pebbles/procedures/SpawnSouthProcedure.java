/*
 * Rolls a weighted random drop and spawns it just past the +z (south) side of a point, but only
 * when the entity's two held stacks pass a pebble-tag check. execute tests the stacks read through
 * m_21205_ and m_21206_ against the forge:pebbles item tag and against ItemStack.f_41583_, swings
 * one hand, picks exactly one item from a fifteen-band ladder on a single Math.random() draw, then
 * plays a grass hit sound at the drop point. No state is kept between calls.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.init.PebblesModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SpawnSouthProcedure {
	/**
	 * A null entity returns at once; world may be any LevelAccessor, but the drop and the sound
	 * need it to be a Level.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double PosZ = 0;
		double random = 0;
		double PosX = 0;
		double PosY = 0;
		// The draw is taken before the hand check, so it is spent even when the check fails; it
		// lies in [0, 1).
		random = Math.random();
		// For x, y, z = (10, 64, -3) the drop point is (10.5, 64.5, -1.5), a full block further
		// along +z than y's half-block lift.
		PosX = x + 0.5;
		PosY = y + 0.5;
		PosZ = z + 1.5;
		// Passes for the held pairs (tagged, f_41583_), (f_41583_, tagged), (f_41583_, f_41583_)
		// and (tagged, tagged), comparing items rather than stacks; anything else ends the call
		// with no swing, drop or sound. A non-living entity reads f_41583_ for both and so passes.
		if (ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
				.m_8110_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_())
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41720_() == ItemStack.f_41583_.m_41720_()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == ItemStack.f_41583_.m_41720_()
						&& ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
								.m_8110_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
										: ItemStack.f_41583_)).m_41720_())
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == ItemStack.f_41583_.m_41720_()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
								.m_41720_() == ItemStack.f_41583_.m_41720_()
				|| ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
						.m_8110_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
								.m_41720_())
						&& ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles")).m_8110_(
								((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_))
										.m_41720_())) {
			// MAIN_HAND is swung unless the m_21205_ item equals f_41583_'s item while the
			// m_21206_ item is tagged; in that case the first three tests all fail and OFF_HAND is
			// swung.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == ItemStack.f_41583_.m_41720_()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41720_() == ItemStack.f_41583_.m_41720_()
					|| ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
							.m_8110_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
									: ItemStack.f_41583_)).m_41720_())
							&& ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
									.m_8110_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
											: ItemStack.f_41583_)).m_41720_())
					|| ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
							.m_8110_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
									: ItemStack.f_41583_)).m_41720_())) {
				// Non-living entities skip the swing but still get the drop and sound.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// Bands are tested top down, and the first threshold met wins. STONE_PEBBLE fills
			// eight bands (0.53 in total). f_42398_, ANDESITE, GRANITE, BASALT and DEEPSLATE get
			// 0.07 each, and DIORITE and BLACKSTONE 0.06 each. Example: 0.75 fails 0.93, 0.86 and
			// 0.8, then meets 0.73 and spawns ANDESITE_PEBBLE.
			if (random >= 0.93) {
				if (world instanceof Level _level) {
					// Spawning happens only where m_5776_ is false; the sound below runs on both
					// sides.
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.STONE_PEBBLE));
						// A one-item stack, given 10 through m_32010_ before m_7967_ hands it to
						// the level.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.86) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(Items.f_42398_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.8) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.73) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.ANDESITE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.66) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.6) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.DIORITE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.53) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.46) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.GRANITE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.4) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.33) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.BASALT_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.26) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.BLACKSTONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.13) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.06) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.DEEPSLATE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.00) {
				// Always true for a Math.random() value, so this branch catches [0, 0.06).
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// Runs whatever item was rolled; where m_5776_ is true the player argument is f_91074_
			// from Minecraft.m_91087_(), otherwise null.
			if (world instanceof Level _level) {
				// The sound is looked up by name in ForgeRegistries.SOUND_EVENTS and played in
				// BLOCKS at volume 1 and pitch 1.
				_level.m_6263_(_level.m_5776_() ? Minecraft.m_91087_().f_91074_ : null, PosX, PosY, PosZ,
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.hit"))),
						SoundSource.BLOCKS, 1, 1);
			}
		}
	}
}
