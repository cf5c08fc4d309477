/*
 * Spawns one random item entity beside the given coordinates when the entity's two held items each
 * either belong to the forge:pebbles tag or match ItemStack.f_41583_'s item. It validates the
 * hands first and chooses one to pass to m_21011_. It then rolls Math.random() once to choose the
 * drop from a stepped ladder of fifteen spans, and finally plays a grass-hit sound at the drop
 * point. Nothing is stored between calls. A null entity or a failed hand check makes the call a
 * no-op, with no swing, item or sound.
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

public class SpawnNorthProcedure {

	/**
	 * The Level check comes before spawning and before the sound, so a LevelAccessor that is not a
	 * Level only gets the swing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double PosZ = 0;
		double random = 0;
		double PosX = 0;
		double PosY = 0;
		// The roll happens before the hand test, so a failed test simply discards it. Its range
		// [0, 1) means the final else-if is always reached when every higher threshold fails.
		random = Math.random();
		// The z offset is negative here: from x = 10, y = 64, z = -3 the drop point becomes 10.5,
		// 64.5, -3.5.
		PosX = x + 0.5;
		PosY = y + 0.5;
		PosZ = z - 0.5;
		// Each clause is one combination of "in the tag" and "equals f_41583_'s item" for the two
		// sides, so the whole test passes exactly when both sides satisfy one of the two. A
		// non-LivingEntity falls back to f_41583_ on both sides and matches the third clause.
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
			// A pairing listed here swings the main hand, and anything else that passed swings the
			// off hand. The final clause tests only m_21205_ against the tag.
			if (((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
					&& (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
					|| (ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
							.m_8110_((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_).m_41720_())
							&& ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
									.m_8110_((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_41720_()))
					|| ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
							.m_8110_((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21205_() : ItemStack.f_41583_).m_41720_())) {
				// A non-living entity that passed the outer test lands here, but the pattern does
				// not bind, so no hand is swung.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				// Given the outer test, only one pairing reaches this: an m_21205_ item outside
				// the tag but equal to f_41583_'s item, with a tagged m_21206_ item.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// The thresholds run from 0.93 down to 0, each branch taking draws down to the next
			// one. For example, 0.95 gives STONE_PEBBLE and 0.1 fails 0.13 but passes 0.06, giving
			// DEEPSLATE_PEBBLE. Across eight spans STONE_PEBBLE takes 53% of draws, and each other
			// item 6% or 7%.
			if (random >= 0.93) {
				if (world instanceof Level _level) {
					// The spawn is gated on m_5776_ being false. When it is true, no item appears,
					// though the sound still plays.
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
						// The same m_32010_(10) is applied before m_7967_ in every branch.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (random >= 0.86) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The single non-mod drop, Items.f_42398_, covers [0.86, 0.93), 7% of
						// draws.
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
				// This is the last span, [0, 0.06), 6% of draws, and it catches whatever the
				// earlier thresholds left.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// The sound plays regardless of which drop was chosen. It passes
			// Minecraft.m_91087_().f_91074_ when m_5776_ holds and null otherwise, and looks up
			// block.grass.hit in ForgeRegistries.SOUND_EVENTS.
			if (world instanceof Level _level)
				_level.m_6263_(_level.m_5776_() ? Minecraft.m_91087_().f_91074_ : null, PosX, PosY, PosZ,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.hit")), SoundSource.BLOCKS, 1, 1);
		}
	}
}
