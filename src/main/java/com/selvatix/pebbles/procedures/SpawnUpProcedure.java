/*
 * Spawns one randomly chosen item on top of a point when an entity's held stacks pass a
 * forge:pebbles tag test. It then swings a hand and plays a grass hit sound there. execute reads
 * the m_21205_ and m_21206_ stacks, compares each to the tag and to ItemStack.f_41583_, chooses
 * MAIN_HAND or OFF_HAND, maps one Math.random() draw onto fifteen threshold bands, and spawns the
 * matching stack. Every value is local to the call.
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

public class SpawnUpProcedure {
	/**
	 * Returns early on a null entity; the spawn and sound steps only act when world is a Level.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double PosZ = 0;
		double random = 0;
		double PosX = 0;
		double PosY = 0;
		// Drawn once, before any test, from [0, 1); the whole ladder below compares against this
		// one value.
		random = Math.random();
		PosX = x + 0.5;
		// The extra 0.01 lifts the drop just clear of y + 1. For (10, 64, -3) it appears at (10.5,
		// 65.01, -2.5).
		PosY = y + 1.01;
		PosZ = z + 0.5;
		// Succeeds when each hand holds either a forge:pebbles item or f_41583_'s item, in any of
		// the four combinations; any other item blocks the swing, drop and sound. Entities that
		// are not LivingEntity are read as holding f_41583_ in both and always pass.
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
			// OFF_HAND is chosen only when the m_21205_ item matches f_41583_'s while the m_21206_
			// item is tagged. Tagged items in both, or f_41583_ in both, pick MAIN_HAND.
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
				// The swing needs a LivingEntity; others fall through straight to the roll.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// Fifteen descending thresholds split [0, 1) into bands of 0.06 or 0.07. STONE_PEBBLE
			// owns eight of them, 0.53 in all; the other seven items own one band each. Example:
			// 0.41 fails every test down to 0.4 and spawns STONE_PEBBLE, while 0.35 reaches 0.33
			// and spawns BASALT_PEBBLE.
			if (random >= 0.93) {
				if (world instanceof Level _level) {
					// The stack is built only where m_5776_ is false, so the client side spawns
					// nothing.
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.STONE_PEBBLE));
						// Each drop is set to 10 via m_32010_, then passed to m_7967_.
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
				// Never fails for a Math.random() result, so the band [0, 0.06) always yields
				// STONE_PEBBLE.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, PosX, PosY, PosZ,
								new ItemStack(PebblesModItems.STONE_PEBBLE));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// Played after the roll on both sides, at the drop point. On the m_5776_ side it
			// passes the f_91074_ field of Minecraft.m_91087_(), elsewhere null.
			if (world instanceof Level _level) {
				// Resolves "block.grass.hit" through ForgeRegistries.SOUND_EVENTS at volume 1 and
				// pitch 1 in the BLOCKS category.
				_level.m_6263_(_level.m_5776_() ? Minecraft.m_91087_().f_91074_ : null, PosX, PosY, PosZ,
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.hit"))),
						SoundSource.BLOCKS, 1, 1);
			}
		}
	}
}
