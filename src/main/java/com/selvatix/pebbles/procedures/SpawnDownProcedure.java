/*
 * Drops one random item just below the given block position when the entity's hands pass a pebble
 * check, then swings a hand and plays a grass hit sound. One Math.random() roll is taken up front,
 * and a chain of descending thresholds maps it to one of fifteen bands. Each band spawns an
 * ItemEntity only when world is a Level whose m_5776_() is false. The sound is played on either
 * side, with Minecraft.m_91087_().f_91074_ passed as the first argument when m_5776_() is true.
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

public class SpawnDownProcedure
{


	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double PosZ = 0;
		double random = 0;
		double PosX = 0;
		double PosY = 0;
		// Drawn once, before any check, so one value in [0, 1) picks exactly one band below; the
		// order of the else-if chain matters, since each band only sees values under the previous
		// threshold.
		random = Math.random();
		// Centres the drop on the block column and sets it just over half a block below y; for
		// example x=10, y=64, z=-3 gives (10.5, 63.49, -2.5).
		PosX = x + 0.5;
		PosY = y - 0.51;
		PosZ = z + 0.5;
		// Proceeds for four hand layouts: a forge:pebbles tagged item in the main hand with the
		// off hand empty, an empty main hand with a tagged off hand, both hands empty, or both
		// tagged; a hand holding any other item stops the procedure with no swing, drop or sound.
		// The tag is looked up by name again for each test.
		if (ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles")).m_8110_(
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41720_() == ItemStack.f_41583_.m_41720_()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == ItemStack.f_41583_.m_41720_()
						&& ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
								.m_8110_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
										.m_41720_())
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == ItemStack.f_41583_.m_41720_()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
								.m_41720_() == ItemStack.f_41583_.m_41720_()
				|| ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
						.m_8110_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())
						&& ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
								.m_8110_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
										.m_41720_())) {
			// The main hand swings if it holds a tagged item or both hands match the f_41583_
			// item; otherwise, as with an empty main hand and a tagged off hand, the off hand
			// swings.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == ItemStack.f_41583_.m_41720_()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41720_() == ItemStack.f_41583_.m_41720_()
					|| ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
							.m_8110_(
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.m_41720_())
							&& ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
									.m_8110_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
											.m_41720_())
					|| ItemTags.m_13193_().m_7689_(new ResourceLocation("forge:pebbles"))
							.m_8110_(
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.m_41720_())) {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				}
			} else {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
				}
			}
			// The roll picks one drop; every other band gives a stone pebble
			if (random >= 0.93) {
				// Band odds: stone pebbles take eight bands totalling 53%; Items.f_42398_,
				// andesite, granite, basalt and deepslate get 7% each, diorite and blackstone 6%
				// each. For example random = 0.5 fails 0.53 and passes 0.46, so a granite pebble
				// drops.
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.STONE_PEBBLE));
					// The same m_32010_(10) and m_7967_ steps repeat in each of the fifteen bands,
					// so a change to how drops are spawned must be made in all of them.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.86) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					// The only band that drops a vanilla item rather than a mod pebble; its 7%
					// share is the range from 0.86 up to 0.93.
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ, new ItemStack(Items.f_42398_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.8) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.73) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.ANDESITE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.66) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.6) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.DIORITE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.53) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.46) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.GRANITE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.4) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.33) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.BASALT_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.26) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.2) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.BLACKSTONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.13) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0.06) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.DEEPSLATE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else if (random >= 0) {
				// Since Math.random() never returns a negative value, this last band catches every
				// roll under 0.06, so each accepted call spawns exactly one drop where m_5776_()
				// is false.
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
							new ItemStack(PebblesModItems.STONE_PEBBLE));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Unlike the drops, the sound is not limited by m_5776_(): it runs for any Level,
			// passing Minecraft.m_91087_().f_91074_ when m_5776_() is true and null otherwise, at
			// the drop position with volume and pitch 1.
			if (world instanceof Level _level)
				_level.m_6263_(_level.m_5776_() ? Minecraft.m_91087_().f_91074_ : null, PosX, PosY, PosZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.hit")), SoundSource.BLOCKS, 1, 1);
		}
	}
}
