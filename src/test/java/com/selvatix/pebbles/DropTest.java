/*
 * Drives right-clicks on blocks and checks the pebbles that drop: how many, which item, where,
 * with what pickup delay, and which hand swings. Each test gets a new server, a sneaking player
 * and dirt placed at DIRT, with settings.stick turned on. Checks that depend on settings click 400
 * times and compare the set of item names that came out, so they show which types can drop, not
 * how often.
 */
package com.selvatix.pebbles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvatix.pebbles.init.PebblesModItems;
import com.selvatix.pebbles.network.PebblesModVariables.MapVariables;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DropTest {
	/**
	 * The types enableOnly switches off; basalt, blackstone and netherrack are not in this list
	 * and keep their values.
	 */
	private static final List<String> OVERWORLD_TYPES = List.of("stone", "andesite", "diorite", "granite", "calcite", "dripstone", "deepslate", "tuff");
	/**
	 * At y 64, above zero, so it is the shallow case for the checks that need a block below zero.
	 */
	private static final BlockPos DIRT = new BlockPos(5, 64, -7);

	private MinecraftServer server;
	private ServerLevel overworld;
	private MapVariables settings;
	private ServerPlayer player;

	@BeforeAll
	static void load(@TempDir Path gameDirectory) throws Exception {
		ModLoader.load(Dist.CLIENT, gameDirectory);
	}

	@BeforeEach
	void sneakingPlayerBesideDirt() {
		server = new MinecraftServer();
		overworld = server.getLevel(Level.f_46428_);
		settings = MapVariables.get(overworld);
		// With sticks on, a drop may be Items.f_42398_ as well as a forge:pebbles item, which the
		// item check below accepts.
		settings.stick = true;
		player = server.getPlayerList().placeNewPlayer(Minecraft.getInstance());
		player.setShiftKeyDown(true);
		// Flag 3 is the value passed to setBlock for each block placed in these tests.
		overworld.setBlock(DIRT, Blocks.DIRT.m_49966_(), 3);
	}

	@Test
	void sneakingWithEmptyHandsOnDirtDropsOnePebbleOnTheTopFace() {
		player.gameMode.useItemOn(player, DIRT, Direction.UP);
		List<ItemEntity> drops = drops(overworld);
		assertEquals(1, drops.size());
		ItemEntity drop = drops.get(0);
		assertTrue(drop.m_32055_().m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))) || drop.m_32055_().getItem() == Items.f_42398_);
		// Top face of the block at (5, 64, -7): x 5 + 0.5 = 5.5, y 64 + 1.55 = 65.55, z -7 + 0.5 =
		// -6.5.
		assertEquals(List.of(5.5, 65.55, -6.5), List.of(drop.position().x, drop.position().y, drop.position().z));
		assertEquals(10, drop.pickupDelay);

		// Without sneaking the click drops nothing more yet still swings the main hand, so the
		// swing and the drop are separate outcomes.
		player.setShiftKeyDown(false);
		player.swinging = false;
		player.gameMode.useItemOn(player, DIRT, Direction.UP);
		assertEquals(1, drops(overworld).size());
		assertSame(InteractionHand.MAIN_HAND, player.swingingArm);
		assertTrue(player.swinging);
	}

	@Test
	void onlyEmptyHandsPebblesAndSticksLetTheHandSwingAndDrop() {
		// Cobblestone in the off hand and then in the main hand: neither click swings or drops.
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(PebblesModItems.ANDESITE_COBBLESTONE.get()));
		player.gameMode.useItemOn(player, DIRT, Direction.UP);
		player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PebblesModItems.ANDESITE_COBBLESTONE.get()));
		player.gameMode.useItemOn(player, DIRT, Direction.UP);
		assertNull(player.swingingArm);
		assertTrue(drops(overworld).isEmpty());

		// A pebble in one hand and Items.f_42398_ in the other still give a single drop for one
		// click.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PebblesModItems.TUFF_PEBBLE.get()));
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.f_42398_));
		player.gameMode.useItemOn(player, DIRT, Direction.UP);
		assertEquals(1, drops(overworld).size());

		// An off-hand event posted on its own adds no drop, so a click that fires events for both
		// hands yields one pebble, not two.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.OFF_HAND, DIRT, Direction.UP));
		assertEquals(1, drops(overworld).size());
	}

	@Test
	void theHandThatHoldsThePebbleOrStickSwings() {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PebblesModItems.TUFF_PEBBLE.get()));
		player.gameMode.useItemOn(player, DIRT, Direction.UP);
		// The swinging arm follows the hand holding the item: main for the pebble, off for
		// Items.f_42398_ once the main hand is empty.
		assertSame(InteractionHand.MAIN_HAND, player.swingingArm);
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.f_42398_));
		player.gameMode.useItemOn(player, DIRT, Direction.UP);
		assertSame(InteractionHand.OFF_HAND, player.swingingArm);
	}

	@Test
	void aSideFaceOrTheBottomFacePutsTheDropJustOutsideIt() {
		player.gameMode.useItemOn(player, DIRT, Direction.EAST);
		player.gameMode.useItemOn(player, DIRT, Direction.DOWN);
		List<ItemEntity> drops = drops(overworld);
		// East face: x 5 + 1.1 = 6.1, y stays at the block's 64.0, z -6.5; bottom face: y 64 -
		// 0.55 = 63.45. The drops come back in click order, east first.
		assertEquals(List.of(6.1, 64.0, -6.5), List.of(drops.get(0).position().x, drops.get(0).position().y, drops.get(0).position().z));
		assertEquals(List.of(5.5, 63.45, -6.5), List.of(drops.get(1).position().x, drops.get(1).position().y, drops.get(1).position().z));
	}

	@Test
	void withGeneralOffNothingHappens() {
		// With general off the click neither swings nor drops, even while sneaking with empty
		// hands.
		settings.general = false;
		player.gameMode.useItemOn(player, DIRT, Direction.UP);
		assertNull(player.swingingArm);
		assertTrue(drops(overworld).isEmpty());
	}

	@Test
	void eachTableDropsOnlyEnabledTypesAndDeepTypesOnlyBelowZero() {
		// Both chance tables must follow the same type flags and the same depth rule.
		for (String balance : List.of("balanced", "unbalanced")) {
			settings.balance = balance;
			enableOnly("granite");
			// Granite alone with sticks off leaves granite_pebble as the only item seen in 400
			// clicks.
			assertEquals(Set.of("granite_pebble"), dropsOfManyClicks(player, DIRT));

			for (String type : OVERWORLD_TYPES)
				set(type, true);
			Set<String> aboveZero = dropsOfManyClicks(player, DIRT);
			// At y 64 the dripstone and deepslate pebbles must not appear even with every
			// overworld type on.
			assertFalse(aboveZero.contains("dripstone_pebble") || aboveZero.contains("deepslate_pebble"), balance);
			// The same dirt at y -10, below zero, must yield both deep types.
			BlockPos deep = new BlockPos(5, -10, -7);
			overworld.setBlock(deep, Blocks.DIRT.m_49966_(), 3);
			assertTrue(dropsOfManyClicks(player, deep).containsAll(Set.of("dripstone_pebble", "deepslate_pebble")), balance);
		}
	}

	@Test
	void netherBlocksDropNetherPebblesAndOtherDimensionsCountOnlyWhenAllowed() {
		// Uses the level from Level.f_46429_, with nylium in both levels and dirt in both, so each
		// level is tried with the other level's block.
		ServerLevel nether = server.getLevel(Level.f_46429_);
		BlockPos nylium = new BlockPos(0, 40, 0);
		nether.setBlock(nylium, Blocks.CRIMSON_NYLIUM.m_49966_(), 3);
		nether.setBlock(DIRT, Blocks.DIRT.m_49966_(), 3);
		overworld.setBlock(nylium, Blocks.WARPED_NYLIUM.m_49966_(), 3);
		ServerPlayer inNether = new ServerPlayer(nether);
		inNether.setShiftKeyDown(true);
		// Crimson nylium in that level gives exactly basalt, blackstone and netherrack pebbles.
		assertEquals(Set.of("basalt_pebble", "blackstone_pebble", "netherrack_pebble"), dropsOfManyClicks(inNether, nylium));

		// Each level's block gives nothing in the other level until dimension_surface and
		// dimension_nether are on.
		assertEquals(Set.of(), dropsOfManyClicks(player, nylium));
		assertEquals(Set.of(), dropsOfManyClicks(inNether, DIRT));
		settings.dimension_surface = true;
		settings.dimension_nether = true;
		assertEquals(Set.of("basalt_pebble", "blackstone_pebble", "netherrack_pebble"), dropsOfManyClicks(player, nylium));
		assertTrue(dropsOfManyClicks(inNether, DIRT).contains("stone_pebble"));
	}

	private void enableOnly(String type) {
		for (String other : OVERWORLD_TYPES)
			set(other, false);
		settings.stick = false;
		set(type, true);
	}

	/**
	 * Sets a flag by its public field name, so each type string must match a MapVariables field
	 * exactly; a wrong name fails the test through AssertionError.
	 */
	private void set(String type, boolean value) {
		try {
			MapVariables.class.getField(type).setBoolean(settings, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Counts the drops already present, clicks the top face 400 times, and maps only the new drops
	 * to their registry paths; collecting into a set drops repeats.
	 */
	private Set<String> dropsOfManyClicks(ServerPlayer clicker, BlockPos pos) {
		Level level = clicker.f_19853_;
		int before = drops(level).size();
		for (int click = 0; click < 400; click++)
			clicker.gameMode.useItemOn(clicker, pos, Direction.UP);
		List<ItemEntity> drops = drops(level);
		return drops.subList(before, drops.size()).stream().map(drop -> ForgeRegistries.ITEMS.getKey(drop.m_32055_().getItem()).m_135815_()).collect(Collectors.toSet());
	}

	private static List<ItemEntity> drops(Level level) {
		// Every item entity in the level, in getAllEntities order, which the position checks use
		// to tell the drops apart.
		return level.getAllEntities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
	}
}
