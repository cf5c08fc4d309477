/*
 * Handles a block right-click and, when the entity's held stacks fit an allowed pairing and its
 * m_6144_ check passes, may drop a randomly chosen pebble item beside the clicked face and play a
 * hit sound. The Forge event handler filters by hand and forwards to a private execute, which a
 * public overload also reaches with a null event. One random roll, num in [0, 100), picks the item
 * through threshold bands. Dirt-tagged blocks draw from stone-family pebbles and nylium-tagged
 * blocks from nether pebbles. Both need the entity's level key to match Level.f_46428_ or
 * Level.f_46429_.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.init.PebblesModItems;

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
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SpawnPebblesSurfaceProcedure {
	/**
	 * Registered through the class-level EventBusSubscriber annotation, so Forge calls it for each
	 * RightClickBlock event without any manual registration.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Events whose hand differs from the entity's m_7655_() result are dropped, so only events
		// for that one hand reach execute.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked block's integer coordinates become the doubles x, y and z. The spawn point
		// is later computed from them and the clicked face.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getFace(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event object. It passes null for the event, which the
	 * private body never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Direction face, Entity entity) {
		execute(null, world, x, y, z, face, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Direction face, Entity entity) {
		// Without a face no spawn offset can be chosen, and without an entity there are no held
		// stacks to inspect, so both cases end the call with no effect.
		if (face == null || entity == null)
			return;
		// X, Y and Z stay 0 until one of the face branches below sets them. They are only read
		// inside that same m_6144_ branch.
		double X = 0;
		double Y = 0;
		double Z = 0;
		double num = 0;
		double chance = 0;
		// Math.random() lies in [0, 1), so num lies in [0, 100). For example, 0.9 gives 90, which
		// lands in the andesite band for dirt and the basalt band for nylium.
		chance = Math.random();
		num = chance * 100;
		// Each of the two held stacks (m_21205_ and m_21206_, or f_41583_ for a non-living entity)
		// must be f_41583_'s item, tagged forge:pebbles, or Items.f_42398_. All nine pairings are
		// listed, and anything else ends the call. A non-living entity always passes through the
		// first pairing.
		if (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
				&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
				|| ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles")))
						&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
				|| ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
						&& (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
				|| ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles")))
						&& (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
				|| ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_
						&& (entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
				|| ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
						&& (entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)
				|| ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_
						&& (entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)
				|| ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_
						&& (entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21206_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
				|| ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles")))
						&& (entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)) {
			// This list has the same pairings as the outer check except main-empty/off-pebble and
			// main-empty/off-f_42398_. Those two reach the else branch and are passed OFF_HAND.
			if (((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
					&& (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_())
					|| ((entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
							&& (entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21205_() : ItemStack.f_41583_)
									.m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
					|| ((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21205_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles")))
							&& (entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21206_() : ItemStack.f_41583_)
									.m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
					|| ((entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_21206_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
							&& (entity instanceof LivingEntity _livEnt26 ? _livEnt26.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)
					|| ((entity instanceof LivingEntity _livEnt27 ? _livEnt27.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_
							&& (entity instanceof LivingEntity _livEnt28 ? _livEnt28.m_21206_() : ItemStack.f_41583_)
									.m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))
					|| ((entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21205_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles")))
							&& (entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)
					|| ((entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_
							&& (entity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)) {
				// The hand passed to m_21011_ is the only thing this inner list decides. Dropping
				// and sound do not depend on it.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// The spawn and sound only happen when m_6144_ returns true. Otherwise the only effect
			// of the click is the m_21011_ call above.
			if (entity.m_6144_()) {
				// For UP and DOWN the point is centred on the block and sits 0.55 above the top
				// face or below the bottom face.
				if (face == Direction.UP) {
					X = x + 0.5;
					Y = y + 1.55;
					Z = z + 0.5;
				}
				if (face == Direction.DOWN) {
					X = x + 0.5;
					Y = y - 0.55;
					Z = z + 0.5;
				}
				// Side faces keep Y at the block's bottom and set the point 0.1 outside the face
				// at mid-width. For example, an EAST click on block (10, 64, 20) gives (11.1, 64,
				// 20.5).
				if (face == Direction.NORTH) {
					X = x + 0.5;
					Y = y;
					Z = z - 0.1;
				}
				if (face == Direction.SOUTH) {
					X = x + 0.5;
					Y = y;
					Z = z + 1.1;
				}
				if (face == Direction.WEST) {
					X = x - 0.1;
					Y = y;
					Z = z + 0.5;
				}
				if (face == Direction.EAST) {
					X = x + 1.1;
					Y = y;
					Z = z + 0.5;
				}
				// The tag is tested on the clicked block itself, not on the offset point, so
				// clicking any face of a dirt-tagged block qualifies.
				if (world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:dirt")))
						&& (entity.f_19853_.m_46472_() == Level.f_46428_ || entity.f_19853_.m_46472_() == Level.f_46429_)) {
					// Bands are roughly 7.7 wide from the top. Stone takes six alternating bands,
					// about 46% in total. Andesite, diorite, granite, tuff and calcite take about
					// 7.7% each. Below 15.4 the result depends on m_20186_().
					if (num >= 92.3) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Every spawn builds a one-item stack of the chosen pebble at (X,
								// Y, Z), calls m_32010_(10), and passes it to m_7967_. This only
								// happens when m_5776_() is false.
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 84.6) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.ANDESITE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 77.0) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 69.2) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.DIORITE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 61.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 53.8) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.GRANITE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 46.1) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 38.5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.TUFF_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 30.7) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 23.0) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.CALCITE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 15.4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (entity.m_20186_() <= 0) {
						// Deep pebbles only below height 0
						if (num >= 7.7) {
							// With m_20186_() at or below 0, num in [7.7, 15.4) gives dripstone
							// and num in [0, 7.7) gives deepslate. Above 0, a roll under 15.4
							// drops nothing.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.DRIPSTONE_PEBBLE.get()));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						} else if (num >= 0) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.DEEPSLATE_PEBBLE.get()));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						} else {
							execute(world, x, y, z, face, entity);
						}
					}
					{
						// The sound plays after every roll on a qualifying dirt block, even when
						// no item was dropped, such as num = 10 at a positive m_20186_().
						Level _level = world instanceof Level _l1 ? _l1 : null;
						if (_level != null) {
							if (!_level.m_5776_()) {
								// When m_5776_() is false, m_5594_ is called with a null first
								// argument and the offset point converted to a block position.
								// Otherwise m_7785_ is called with the exact doubles and false as
								// the last argument.
								_level.m_5594_(null, new BlockPos(X, Y, Z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.hit")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(X, Y, Z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.hit")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
					}
				}
				// This is a separate if rather than an else, so a block carrying both the dirt and
				// nylium tags would drop two items and play both sounds from the same roll.
				if (world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:nylium")))
						&& (entity.f_19853_.m_46472_() == Level.f_46428_ || entity.f_19853_.m_46472_() == Level.f_46429_)) {
					// Bands are 20 wide and every num in [0, 100) matches one. Netherrack covers
					// [80, 100), [40, 60) and [0, 20), 60% in total. Basalt covers [60, 80) and
					// blackstone covers [20, 40).
					if (num >= 80) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.NETHERRACK_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 60) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.BASALT_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 40) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.NETHERRACK_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 20) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.BLACKSTONE_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (num >= 0) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, X, Y, Z, new ItemStack(PebblesModItems.NETHERRACK_PEBBLE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					{
						// This uses the same side split as the dirt sound but with the nylium hit
						// sound, and it also plays after every roll on a qualifying nylium block.
						Level _level = world instanceof Level _l1 ? _l1 : null;
						if (_level != null) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(X, Y, Z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.nylium.hit")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(X, Y, Z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.nylium.hit")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
					}
				}
			}
		}
	}
}
