/*
 * Handles one use by an entity: when each hand holds a pebble-tagged item or is empty, it swings a
 * hand, drops one item chosen by a single random roll near the given point, and plays a grass hit
 * sound there. The roll falls through a ladder of thresholds from 0.93 down to 0, and the first
 * band it clears picks the drop. The drop is spawned only when the world is a server-side Level,
 * while the swing and the sound run on either side.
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

/**
 * Stateless holder for one static method; every value it works with is a local.
 */
public class SpawnWestProcedure {
	/**
	 * x, y and z are the point the drop and sound are placed around; world must be a Level for the
	 * drop or sound to happen, and a null entity ends the call before anything else.
	 */
	public static void execute(LevelAccessor world, double x, double y,
			double z, Entity entity) {
		if (entity == null)
			return;
		double PosZ = 0;
		double random = 0;
		double PosX = 0;
		double PosY = 0;
		// Math.random gives a value in [0, 1), drawn once per call, so exactly one band of the
		// ladder below matches it.
		random = Math.random();
		// The drop point is half a block toward negative X and half a block up and toward positive
		// Z from the given point, e.g. (10, 64, -3) becomes (9.5, 64.5, -2.5).
		PosX = x - 0.5;
		PosY = y + 0.5;
		PosZ = z + 0.5;
		// Each hand must hold pebbles or be empty
		if ((ItemTags.m_13193_()
				.m_7689_(new ResourceLocation("forge:pebbles"))
				.m_8110_((entity instanceof LivingEntity livingEntity
						? livingEntity.m_21205_()
						: ItemStack.f_41583_).m_41720_())
				&& (entity instanceof LivingEntity livingEntity
						? livingEntity.m_21206_()
						: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_
								.m_41720_())
				|| ((entity instanceof LivingEntity livingEntity
						? livingEntity.m_21205_()
						: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_
								.m_41720_()
						&& ItemTags.m_13193_()
								.m_7689_(new ResourceLocation(
										"forge:pebbles"))
								.m_8110_((entity instanceof LivingEntity livingEntity
										? livingEntity.m_21206_()
										: ItemStack.f_41583_).m_41720_()))
				|| ((entity instanceof LivingEntity livingEntity
						? livingEntity.m_21205_()
						: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_
								.m_41720_()
						&& (entity instanceof LivingEntity livingEntity
								? livingEntity.m_21206_()
								: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_
										.m_41720_())
				|| (ItemTags.m_13193_()
						.m_7689_(new ResourceLocation("forge:pebbles"))
						.m_8110_((entity instanceof LivingEntity livingEntity
								? livingEntity.m_21205_()
								: ItemStack.f_41583_).m_41720_())
						&& ItemTags.m_13193_()
								.m_7689_(new ResourceLocation(
										"forge:pebbles"))
								.m_8110_((entity instanceof LivingEntity livingEntity
										? livingEntity.m_21206_()
										: ItemStack.f_41583_).m_41720_()))) {
			// This picks which hand swings. The main hand swings when both hands are empty, both
			// hold pebbles, or the main hand holds pebbles. The only case left for the outer check
			// is an empty main hand with pebbles in the off hand, and that case swings the off
			// hand.
			if ((((entity instanceof LivingEntity livingEntity
					? livingEntity.m_21205_()
					: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_
							.m_41720_())
					&& ((entity instanceof LivingEntity livingEntity
							? livingEntity.m_21206_()
							: ItemStack.f_41583_)
									.m_41720_() == ItemStack.f_41583_.m_41720_()))
					|| (ItemTags.m_13193_()
							.m_7689_(new ResourceLocation("forge:pebbles"))
							.m_8110_((entity instanceof LivingEntity livingEntity
									? livingEntity.m_21205_()
									: ItemStack.f_41583_).m_41720_())
							&& ItemTags.m_13193_()
									.m_7689_(new ResourceLocation(
											"forge:pebbles"))
									.m_8110_((entity instanceof LivingEntity livingEntity
											? livingEntity.m_21206_()
											: ItemStack.f_41583_).m_41720_()))
					|| (ItemTags.m_13193_()
							.m_7689_(new ResourceLocation("forge:pebbles"))
							.m_8110_((entity instanceof LivingEntity livingEntity
									? livingEntity.m_21205_()
									: ItemStack.f_41583_).m_41720_()))) {
				// Only a LivingEntity can swing; any other entity reads both hands as the empty
				// stack, so it passes the hand check and still gets a drop and a sound with no
				// swing.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// Bands are 0.06 or 0.07 wide and alternate with stone pebbles, which fill eight of
			// the fifteen bands for 0.53 of all rolls; each other drop gets one band, e.g.
			// andesite for 0.73 to 0.8 and diorite for 0.6 to 0.66. A roll of 0.95 gives a stone
			// pebble, 0.9 the vanilla Items.f_42398_ and 0.05 a stone pebble.
			if (random >= 0.93) {
				// The side check keeps the spawn to the server-side level; on the client the roll
				// is still made but nothing is dropped.
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
					// Every branch builds the same one-item entity at the drop point and sets a
					// pickup delay of 10 ticks before adding it, so only the stack differs between
					// bands.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.86) {
				// Band 0.86 to 0.93 is the only one that drops a vanilla item rather than a mod
				// pebble.
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ, new ItemStack(Items.f_42398_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.8) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.73) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ,
							new ItemStack(PebblesModItems.ANDESITE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.66) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.6) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ,
							new ItemStack(PebblesModItems.DIORITE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.53) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.46) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ,
							new ItemStack(PebblesModItems.GRANITE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.4) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.33) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ,
							new ItemStack(PebblesModItems.BASALT_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.26) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.2) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ,
							new ItemStack(PebblesModItems.BLACKSTONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.13) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.06) {
				// Deepslate pebbles take 0.06 to 0.13; the remaining 0 to 0.06 falls to the last
				// band.
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ,
							new ItemStack(PebblesModItems.DEEPSLATE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX,
							PosY, PosZ, new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// The sound plays after the drop on whichever side runs this, even on the client where
			// the drop was skipped.
			if (world instanceof Level _level) {
				// On the client the local player is passed as the sound's player and on the server
				// null; volume and pitch are both 1, and the sound event is looked up by name in
				// the Forge registry on each call.
				_level.m_6263_(
						_level.m_5776_()
								? Minecraft.m_91087_().f_91074_
								: null,
						PosX, PosY, PosZ,
						(ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(
										"block.grass.hit"))),
						SoundSource.BLOCKS, 1, 1);
			}
		}
	}
}
