/*
 * Tests that using a pebble item throws a projectile, driven through the stub server and client
 * game modes. Mods load once per class into a temporary game directory, and each test gets a fresh
 * server and a player in a fixed pose. use() sends a right-click through the server game mode.
 * thrown() counts pebble projectiles in a player's level, so counts add up across the steps of one
 * test.
 */
package com.selvatix.pebbles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvatix.pebbles.entity.StonePebbleProjectileEntity;
import com.selvatix.pebbles.init.PebblesModEntities;
import com.selvatix.pebbles.init.PebblesModItems;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ThrowTest {
	private ServerPlayer player;

	@BeforeAll
	static void load(@TempDir Path gameDirectory) throws Exception {
		ModLoader.load(Dist.CLIENT, gameDirectory);
	}

	@BeforeEach
	void join() {
		// A new server for each test, so the level starts with no projectiles and the player with
		// no cooldowns.
		player = new MinecraftServer().getPlayerList().placeNewPlayer(Minecraft.getInstance());
		// A rotated and tilted facing rather than the default one, which the motion checks below
		// compare against.
		player.setPos(3, 64, -2);
		player.setYRot(30);
		player.setXRot(-20);
	}

	@Test
	void aSurvivalPlayerThrowsOneStonePebbleOnTheServerOnly() {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PebblesModItems.STONE_PEBBLE.get(), 5));
		use(InteractionHand.MAIN_HAND);
		// Five minus the one thrown: a survival use spends one pebble.
		assertEquals(4, player.getMainHandItem().getCount());
		assertTrue(player.getCooldowns().isOnCooldown(PebblesModItems.STONE_PEBBLE.get()));
		assertSame(InteractionHand.MAIN_HAND, player.swingingArm);
		// The fresh level holds only this throw, so the first match is the one just thrown.
		StonePebbleProjectileEntity pebble = (StonePebbleProjectileEntity) thrown(player).get(0);
		assertSame(PebblesModEntities.STONE_PEBBLE_PROJECTILE.get(), pebble.getType());
		assertSame(player, pebble.getOwner());
		assertEquals(player.getEyeY(), pebble.position().y, 1e-9);
		assertEquals(1.0, pebble.getBaseDamage());
		Vec3 view = player.getViewVector(1);
		Vec3 motion = pebble.getDeltaMovement();
		// Motion equals the view vector in each component, so the throw adds no spread and no
		// speed beyond it.
		assertEquals(view.x, motion.x, 1e-9);
		assertEquals(view.y, motion.y, 1e-9);
		assertEquals(view.z, motion.z, 1e-9);

		Player client = Minecraft.getInstance().player;
		client.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PebblesModItems.STONE_PEBBLE.get(), 5));
		// The client uses the same stack through its own game mode. The arm swings, but no
		// projectile appears in the client's level.
		Minecraft.getInstance().gameMode.useItem(client, InteractionHand.MAIN_HAND);
		assertSame(InteractionHand.MAIN_HAND, client.swingingArm);
		assertTrue(thrown(client).isEmpty());
	}

	@Test
	void creativeSneakingAndTheOtherHandDecideTheThrow() {
		Item stone = PebblesModItems.STONE_PEBBLE.get();
		player.setGameMode(GameType.CREATIVE);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(stone, 5));
		use(InteractionHand.MAIN_HAND);
		// A creative use throws without spending a pebble or starting the cooldown.
		assertEquals(5, player.getMainHandItem().getCount());
		assertFalse(player.getCooldowns().isOnCooldown(stone));
		assertEquals(1, thrown(player).size());

		// Three survival uses follow, and none of them may throw: one while sneaking, one with the
		// same pebble in the off hand, and one with another kind in the off hand.
		player.setGameMode(GameType.SURVIVAL);
		player.setShiftKeyDown(true);
		use(InteractionHand.MAIN_HAND);
		player.setShiftKeyDown(false);
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(stone, 5));
		use(InteractionHand.MAIN_HAND);
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(PebblesModItems.CALCITE_PEBBLE.get()));
		use(InteractionHand.MAIN_HAND);
		assertEquals(5, player.getMainHandItem().getCount());
		assertFalse(player.getCooldowns().isOnCooldown(stone));
		// Still only the creative throw from above, since the level is shared within one test.
		assertEquals(1, thrown(player).size());

		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(stone, 1));
		use(InteractionHand.OFF_HAND);
		assertSame(InteractionHand.OFF_HAND, player.swingingArm);
		assertEquals(2, thrown(player).size());
		assertTrue(player.getOffhandItem().isEmpty());
	}

	@ParameterizedTest
	@ValueSource(strings = { "stone", "andesite", "diorite", "granite", "basalt", "blackstone", "deepslate" })
	void eachThrowablePebbleThrowsWhenUsedAndTheLastOneStillPutsThePebbleOnCooldown(String stone) {
		// Builds pebbles:<name>_pebble; for example, "granite" gives pebbles:granite_pebble.
		Item pebble = ForgeRegistries.ITEMS.getValue(new ResourceLocation("pebbles", stone + "_pebble"));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(pebble, 1));
		use(InteractionHand.MAIN_HAND);
		assertTrue(player.getMainHandItem().isEmpty());
		// Using the last pebble empties the hand yet still starts that item's cooldown.
		assertTrue(player.getCooldowns().isOnCooldown(pebble));
		// thrown() matches only StonePebbleProjectileEntity, so each kind's projectile must be one
		// for this to count 1.
		assertEquals(1, thrown(player).size());
	}

	private void use(InteractionHand hand) {
		// The stub server game mode skips the use while the item is on cooldown, and otherwise
		// puts the returned stack back in the hand.
		player.gameMode.useItem(player, player.f_19853_, player.getItemInHand(hand), hand);
	}

	private static List<?> thrown(Player player) {
		return player.f_19853_.getAllEntities().stream().filter(StonePebbleProjectileEntity.class::isInstance).toList();
	}
}
