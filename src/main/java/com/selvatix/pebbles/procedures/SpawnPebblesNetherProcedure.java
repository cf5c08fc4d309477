/*
 * Handles a right click on a block. It reads config/pebbles.json from the game directory and
 * checks the clicking entity's two held stacks against nine accepted pairs. It then swings one
 * hand. When the block is in the minecraft:nylium tag and m_6144_ holds for the entity, it drops
 * one randomly chosen item just outside the clicked face and plays the block.grass.hit sound
 * there. Control runs from onRightClickBlock through the public execute overload into the private
 * one; the public overload passes a null event. Nothing is kept between clicks, so each call that
 * finds the file rereads and reparses it, and edits take effect on the next click.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.init.PebblesModItems;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SpawnPebblesNetherProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Returning unless the event's hand equals the player's m_7655_() result keeps the spawn
		// logic from running for any other hand.
		if (event.getHand() != event.getPlayer().m_7655_())
			return;
		// The clicked block position arrives as three integer-valued doubles, and getFace()
		// supplies the direction later used to offset the drop.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getFace(), event.getPlayer());
	}

	/**
	 * Entry point for callers without an event; it forwards null, which the private overload
	 * accepts and never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity) {
		execute(null, world, x, y, z, direction, entity);
	}

	/**
	 * Reads pebbles.json on every click. Every key used below must exist and hold a boolean, or
	 * config.get(...) returns null and the click does nothing, as on a read error.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Direction direction, Entity entity) {
		// A null face or entity ends the call before any file access, since the face drives the
		// drop offset and the entity drives the hand checks.
		if (direction == null || entity == null)
			return;
		// The placeholder File, the empty JsonObject and the zeroed coordinates are overwritten
		// before use on every path that reads them.
		File file = new File("");
		JsonObject config = new JsonObject();
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double random = 0;
		// The parent is the game directory plus "/config/", and the child name begins with
		// File.separator, so the path resolves to the game directory's config/pebbles.json.
		file = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), File.separator + "pebbles.json");
		// Create the default config on first use instead of spawning anything
		if (!file.exists()) {
			// The call returns without reading anything, so a click made while the file is absent
			// never swings, spawns or plays a sound.
			ConfigProcedureProcedure.execute();
		} else {
			// One try block covers reading, parsing and all spawn logic, so a missing key met
			// partway stops the click there. The hand may already have swung when a later key
			// lookup such as stone_pebble_spawn fails.
			try {
				BufferedReader br = new BufferedReader(new FileReader(file));
				StringBuilder sb = new StringBuilder();
				String line;
				// Lines are joined with no separator, which leaves valid JSON intact because raw
				// line breaks can only appear as whitespace between tokens.
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
				br.close();
				// Gson returns null for an empty file, so the next line then throws a
				// NullPointerException, which is caught below with the read errors.
				config = (new Gson()).fromJson(sb.toString(), JsonObject.class);
				// Only react when both hands hold nothing, pebbles or sticks
				if ((config.get("spawn_pebbles_value").getAsBoolean() && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles")))
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles")))
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles")))
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)))) {
					// Pick which hand plays the swing animation
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles")))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles")))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)) {
						// The outer test accepts all nine pairs formed from three cases per stack:
						// ItemStack.f_41583_'s item, a forge:pebbles tag member, or
						// Items.f_42398_. Seven of those pairs swing MAIN_HAND. The else branch
						// swings OFF_HAND only when the m_21205_ stack has f_41583_'s item and the
						// m_21206_ stack is pebble-tagged or is Items.f_42398_. For example, an
						// Items.f_42398_ m_21205_ stack with a pebble-tagged m_21206_ stack swings
						// MAIN_HAND.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.OFF_HAND, true);
					}
					// The block at the clicked position is tested against the minecraft:nylium
					// block tag. The swing above has already happened whatever the block is.
					if ((world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:nylium"))))) {
						// Only when m_6144_() returns true for the entity does anything drop or
						// sound; otherwise the click ends after the swing.
						if (entity.m_6144_()) {
							// Place the drop just outside the clicked face
							if (direction == Direction.UP) {
								// UP centres the drop on x and z and puts it 1.55 above the
								// block's lower corner, about half a block over the top face. For
								// a block at (10, 64, -3) this gives (10.5, 65.55, -2.5).
								x2 = x + 0.5;
								y2 = y + 1.55;
								z2 = z + 0.5;
							}
							if (direction == Direction.DOWN) {
								// DOWN centres the drop and puts it 0.55 below the block's lower
								// corner, just under the bottom face.
								x2 = x + 0.5;
								y2 = y - 0.55;
								z2 = z + 0.5;
							}
							// Side faces keep y at the block's bottom and push the drop 0.1 past
							// the face. For EAST on a block at (10, 64, -3), the drop sits at
							// (11.1, 64, -2.5).
							if (direction == Direction.NORTH) {
								x2 = x + 0.5;
								y2 = y;
								z2 = z - 0.1;
							}
							if (direction == Direction.SOUTH) {
								x2 = x + 0.5;
								y2 = y;
								z2 = z + 1.1;
							}
							if (direction == Direction.WEST) {
								x2 = x - 0.1;
								y2 = y;
								z2 = z + 0.5;
							}
							if (direction == Direction.EAST) {
								x2 = x + 1.1;
								y2 = y;
								z2 = z + 0.5;
							}
							// Math.random() returns a value in [0, 1), so the last band, which
							// starts at 0, catches every value the bands above it let through.
							random = Math.random();
							// The item drop runs only when the entity's f_19853_ level has the key
							// Level.f_46429_; the sound further down does not depend on this test.
							if (entity.f_19853_.m_46472_() == Level.f_46429_) {
								// The thresholds step down by about 0.077, splitting [0, 1) into
								// thirteen bands of roughly 1/13 each. Seven bands give
								// STONE_PEBBLE, about 0.538 in total, and one each gives andesite,
								// diorite, granite, basalt, blackstone and Items.f_42398_. For
								// example, random = 0.5 fails >= 0.538 but passes >= 0.461, so a
								// stone pebble is chosen.
								if (random >= 0.923) {
									// A band whose key is false is not rerolled, so that click
									// drops nothing, though the sound below still plays.
									if (config.get("stone_pebble_spawn").getAsBoolean() && config.get("nether_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											// The item entity is created and added only when
											// m_5776_() is false for the level; otherwise the band
											// does nothing.
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0.846) {
									if (config.get("andesite_pebble_spawn").getAsBoolean() && config.get("nether_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.ANDESITE_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0.769) {
									if (config.get("stone_pebble_spawn").getAsBoolean() && config.get("nether_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0.692) {
									// This band reads diorite_pebbles_spawn, spelled with
									// "pebbles", so the config file needs that exact key.
									if (config.get("diorite_pebbles_spawn").getAsBoolean() && config.get("nether_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.DIORITE_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0.615) {
									if (config.get("stone_pebble_spawn").getAsBoolean() && config.get("nether_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0.538) {
									if (config.get("granite_pebble_spawn").getAsBoolean() && config.get("nether_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.GRANITE_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0.461) {
									if (config.get("stone_pebble_spawn").getAsBoolean() && config.get("nether_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0.384) {
									// The basalt band reads only basalt_pebble_spawn; nether_spawn
									// is not consulted here.
									if (config.get("basalt_pebble_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.BASALT_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0.307) {
									if (config.get("stone_pebble_spawn").getAsBoolean() && config.get("nether_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0.23) {
									// Like basalt, the blackstone band reads only its own key and
									// does not consult nether_spawn.
									if (config.get("blackstone_pebble_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.BLACKSTONE_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0.153) {
									if (config.get("stone_pebble_spawn").getAsBoolean() && config.get("nether_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0.076) {
									// This band drops a stack of Items.f_42398_ from Minecraft's
									// own item registry rather than from PebblesModItems, gated by
									// sticks_spawn and nether_spawn.
									if (config.get("sticks_spawn").getAsBoolean() && config.get("nether_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(Items.f_42398_));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								} else if (random >= 0) {
									// Values from 0 up to just under 0.076 land here, since the >=
									// 0 test holds for any Math.random() result that reached it.
									if (config.get("stone_pebble_spawn").getAsBoolean() && config.get("nether_spawn").getAsBoolean()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x2, y2, z2, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
												entityToSpawn.m_32010_(10);
												_level.m_7967_(entityToSpawn);
											}
										}
									}
								}
							}
							// The sound plays at the drop position whenever the nylium and m_6144_
							// tests pass, including clicks that drop nothing. m_5594_ with a null
							// player is used when m_5776_() is false, and m_7785_ otherwise.
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, new BlockPos(x2, y2, z2), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.hit")),
											SoundSource.BLOCKS, 1, 1);
								else
									_level.m_7785_(x2, y2, z2, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.hit")),
											SoundSource.BLOCKS, 1, 1, false);
							}
						}
					}
				}
			} catch (IOException | RuntimeException exception) {
				// On a read failure or a malformed file the click does nothing, and the trace goes
				// to standard error.
				exception.printStackTrace();
			}
		}
	}
}
