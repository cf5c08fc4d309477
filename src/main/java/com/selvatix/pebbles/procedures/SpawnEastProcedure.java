/*
 * Drops one randomly chosen item entity at a fixed offset from the given coordinates, but only
 * when the items from the entity's m_21205_ and m_21206_ stacks each either carry the
 * forge:pebbles tag or equal the item of ItemStack.f_41583_. The hand check runs first and picks
 * which hand gets m_21011_. One Math.random() draw then picks the item from a descending threshold
 * ladder, and a grass-hit sound plays last at the same point. No state is kept between calls. On a
 * null entity or a failed hand check nothing happens at all, sound included.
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

public class SpawnEastProcedure {

	/**
	 * The world arrives as a LevelAccessor and is narrowed to Level before spawning and before the
	 * sound, so a non-Level accessor still gets the hand swing but no item and no sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double PosZ = 0;
		double random = 0;
		double PosX = 0;
		double PosY = 0;
		// Math.random() returns a value in [0, 1). It is drawn once, before the hand check, so
		// this single value drives the whole ladder, and the ladder's final test, random >= 0,
		// cannot fail.
		random = Math.random();
		// For x = 10, y = 64, z = -3 the point is 11.5, 64.5, -2.5, and both the dropped item and
		// the sound use it.
		PosX = x + 1.5;
		PosY = y + 0.5;
		PosZ = z + 0.5;
		// Together the four clauses cover every pairing in which each held item is either in the
		// tag or equal to f_41583_'s item. An entity that is not a LivingEntity reads f_41583_ on
		// both sides, so it passes through the third clause.
		if ((ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles")).m_8110_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
						&& ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
								.m_8110_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_()))
				|| ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
						&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
				|| (ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles")).m_8110_((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_())
						&& ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
								.m_8110_((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41720_()))) {
			// Any case listed here swings the main hand. Every other case that passed the outer
			// check swings the off hand. The last clause looks only at m_21205_, so it also covers
			// pairs the earlier clauses do not.
			if (((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
					&& (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
					|| (ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
							.m_8110_((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_).m_41720_())
							&& ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
									.m_8110_((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_41720_()))
					|| ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
							.m_8110_((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21205_() : ItemStack.f_41583_).m_41720_())) {
				// For a non-living entity the pattern match fails here, so nothing is swung, yet
				// the item still drops below.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				// Once the outer check has passed, this branch is left only for an m_21205_ item
				// that is outside the tag and matches f_41583_'s item, paired with an m_21206_
				// item from the tag.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// Each branch covers the span down to the next threshold, 0.06 or 0.07 wide. For
			// example, random = 0.5 fails 0.53, passes 0.46 and drops GRANITE_PEBBLE. STONE_PEBBLE
			// fills eight of the fifteen spans, 53% of draws.
			if (random >= 0.93) {
				if (world instanceof Level _level) {
					// An item is spawned only when m_5776_ returns false. Otherwise the chosen
					// branch does nothing, but the sound below still plays.
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
						// In all fifteen branches, m_32010_(10) is set before m_7967_ adds the
						// entity.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.86) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// This is the only drop taken from Items rather than PebblesModItems, for
						// draws in [0.86, 0.93), a 7% chance.
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(Items.f_42398_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.8) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.73) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.ANDESITE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.66) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.6) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.DIORITE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.53) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.46) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.GRANITE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.4) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.33) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.BASALT_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.26) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.BLACKSTONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.13) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.06) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.DEEPSLATE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0) {
				// This takes draws in [0, 0.06), 6%: any value below every earlier threshold ends
				// here.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// The sound runs after the ladder whichever branch fired. Its first argument is
			// Minecraft.m_91087_().f_91074_ when m_5776_ is true and null otherwise, and the sound
			// event is looked up by id in ForgeRegistries.SOUND_EVENTS.
			if (world instanceof Level _level)
				_level.m_6263_(_level.m_5776_() ? Minecraft.m_91087_().f_91074_ : null, PosX, PosY, PosZ,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.hit")), SoundSource.BLOCKS, 1, 1);
		}
	}
}
