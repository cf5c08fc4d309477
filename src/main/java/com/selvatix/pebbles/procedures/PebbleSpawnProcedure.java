/*
 * Handles a block right-click by first storing a drop position just outside the clicked face in
 * the shared map variables. It then checks the two held stacks and, if they form an allowed
 * pairing, swings a hand and may call one of four drop procedures. The drop procedures read the
 * stored position, so it must be written before they run, and it is written even when no drop
 * follows. Which procedure runs depends on the level's dimension key, on m_6144_() being true, on
 * the clicked block being in the tag named by the surface or nether setting, on two
 * cross-dimension flags and on the balance setting.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.network.PebblesModVariables;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static handler below on the Forge event bus, so no manual
 * registration is needed.
 */
@Mod.EventBusSubscriber
public class PebbleSpawnProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Forge fires this event for each hand, and only the pass whose hand matches m_7655_()
		// goes on, so a click is handled once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked block's integer coordinates are widened to doubles; they are the block's
		// minimum corner, which the face offsets below build on.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(),
				event.getFace(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null for the event, which the body below
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity) {
		execute(null, world, x, y, z, direction, entity);
	}

	/**
	 * Nothing here checks the level side, so the position store, sync and swing run for any level
	 * passed in; NetherUnbalancedProcedure spawns only on a server level.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Direction direction, Entity entity) {
		// A null face or entity returns before the position is stored, so the previously stored
		// position stays in place.
		if (direction == null || entity == null)
			return;
		// When the general flag is false, nothing is stored, swung or dropped.
		if (PebblesModVariables.MapVariables.get(world).general) {
			// Store the spawn position just outside the clicked face
			if (direction == Direction.UP) {
				// Offsets from the clicked block's corner put the pebble just past the clicked
				// face. The horizontal faces sit 0.1 out from the block edge, for example EAST
				// gives x + 1.1. The vertical faces sit 0.55 out from the top or bottom face, so
				// for UP at y = 64 the pebble is at 65.55. Each field is synced straight after it
				// is set, so clients get every part of the position.
				PebblesModVariables.MapVariables.get(world).posX = x + 0.5;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posY = y + 1.55;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posZ = z + 0.5;
				PebblesModVariables.MapVariables.get(world).syncData(world);
			}
			// For DOWN at y = 64 the pebble sits at 63.45, below the block's bottom face.
			if (direction == Direction.DOWN) {
				PebblesModVariables.MapVariables.get(world).posX = x + 0.5;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posY = y - 0.55;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posZ = z + 0.5;
				PebblesModVariables.MapVariables.get(world).syncData(world);
			}
			// The four horizontal faces keep posY at the block's bottom edge and centre the other
			// axis, so for NORTH at x = 10, y = 64, z = 20 the pebble is at (10.5, 64, 19.9).
			if (direction == Direction.NORTH) {
				PebblesModVariables.MapVariables.get(world).posX = x + 0.5;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posY = y;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posZ = z - 0.1;
				PebblesModVariables.MapVariables.get(world).syncData(world);
			}
			if (direction == Direction.SOUTH) {
				PebblesModVariables.MapVariables.get(world).posX = x + 0.5;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posY = y;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posZ = z + 1.1;
				PebblesModVariables.MapVariables.get(world).syncData(world);
			}
			if (direction == Direction.WEST) {
				PebblesModVariables.MapVariables.get(world).posX = x - 0.1;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posY = y;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posZ = z + 0.5;
				PebblesModVariables.MapVariables.get(world).syncData(world);
			}
			if (direction == Direction.EAST) {
				PebblesModVariables.MapVariables.get(world).posX = x + 1.1;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posY = y;
				PebblesModVariables.MapVariables.get(world).syncData(world);
				PebblesModVariables.MapVariables.get(world).posZ = z + 0.5;
				PebblesModVariables.MapVariables.get(world).syncData(world);
			}
			// Both hands must hold nothing, a pebble or the allowed item
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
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
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_))) {
				// Chooses which hand swings. This test covers the same pairings as the one above
				// except "main hand empty with a pebble or f_42398_ in the off hand", so only
				// that case swings the off hand.
				if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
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
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)))) {
					// For an entity that is not a LivingEntity, every stack read above falls back
					// to the empty stack. The both-empty pairing therefore passes and the dispatch
					// below still runs, but no hand swings.
					if ((entity instanceof LivingEntity _entity)) {
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					}
				} else {
					if ((entity instanceof LivingEntity _entity)) {
						_entity.m_21011_(InteractionHand.OFF_HAND, true);
					}
				}
				// The four branches are tried in order and at most one runs. The first two match a
				// block in each dimension's own tag, and the later two only add a drop when a flag
				// allows the other dimension's tag, so a block in both tags in the f_46428_ level
				// always takes this branch. Each tag id is the setting lowercased with a fixed
				// locale, because a resource location id containing uppercase letters is rejected.
				if (((entity.f_19853_.m_46472_() == Level.f_46428_) && (entity.m_6144_())) && (world.m_8055_(BlockPos.m_274561_(x, y, z))
						.m_204336_(BlockTags.create(new ResourceLocation(PebblesModVariables.MapVariables.get(world).surface.toLowerCase(Locale.ENGLISH)))))) {
					// Only the exact string "balanced" picks the balanced procedure; any other
					// value, such as "Balanced", picks the unbalanced one.
					if (PebblesModVariables.MapVariables.get(world).balance.equals("balanced")) {
						BalancedProcedure.execute(world);
					} else {
						UnbalancedProcedure.execute(world);
					}
				} else if (((entity.f_19853_.m_46472_() == Level.f_46429_) && (entity.m_6144_())) && (world.m_8055_(BlockPos.m_274561_(x, y, z))
						.m_204336_(BlockTags.create(new ResourceLocation(PebblesModVariables.MapVariables.get(world).nether.toLowerCase(Locale.ENGLISH)))))) {
					if (PebblesModVariables.MapVariables.get(world).balance.equals("balanced")) {
						NetherBalancedProcedure.execute(world);
					} else {
						NetherUnbalancedProcedure.execute(world);
					}
				} else if (PebblesModVariables.MapVariables.get(world).dimension_surface == true
						&& ((entity.f_19853_.m_46472_() == Level.f_46428_) && (entity.m_6144_())) && (world.m_8055_(BlockPos.m_274561_(x, y, z))
								.m_204336_(BlockTags.create(new ResourceLocation(PebblesModVariables.MapVariables.get(world).nether.toLowerCase(Locale.ENGLISH)))))) {
					if (PebblesModVariables.MapVariables.get(world).balance.equals("balanced")) {
						NetherBalancedProcedure.execute(world);
					} else {
						NetherUnbalancedProcedure.execute(world);
					}
				} else if (PebblesModVariables.MapVariables.get(world).dimension_nether == true
						&& ((entity.f_19853_.m_46472_() == Level.f_46429_) && (entity.m_6144_())) && (world.m_8055_(BlockPos.m_274561_(x, y, z))
								.m_204336_(BlockTags.create(new ResourceLocation(PebblesModVariables.MapVariables.get(world).surface.toLowerCase(Locale.ENGLISH)))))) {
					if (PebblesModVariables.MapVariables.get(world).balance.equals("balanced")) {
						BalancedProcedure.execute(world);
					} else {
						UnbalancedProcedure.execute(world);
					}
				}
			}
		}
	}
}
