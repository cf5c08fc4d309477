/*
 * Loads the mod in an empty directory and checks what it registers under the pebbles namespace, in
 * what number. It also checks the order of items in two creative tabs, that no tab lists an item
 * ending in _projectile, and that each of the eleven projectile entity types is given a
 * ThrownItemRenderer on the client.
 */
package com.selvatix.pebbles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.selvatix.pebbles.init.PebblesModBlocks;
import com.selvatix.pebbles.init.PebblesModEntities;
import com.selvatix.pebbles.init.PebblesModItems;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
	@BeforeAll
	static void load(@TempDir Path gameDirectory) throws Exception {
		ModLoader.load(Dist.CLIENT, gameDirectory);
	}

	@Test
	void loadingRegistersEveryEntryUnderThePebblesNamespace() {
		// The counts include only ids in the pebbles namespace, so entries from other namespaces
		// never change them.
		assertEquals(27, count(ForgeRegistries.BLOCKS));
		assertEquals(49, count(ForgeRegistries.ITEMS));
		assertEquals(11, count(ForgeRegistries.ENTITY_TYPES));
		assertEquals(6, count(ForgeRegistries.FEATURES));
		// The stone pebble block item must wrap the same block instance that the block registry
		// holds.
		BlockItem item = assertInstanceOf(BlockItem.class, PebblesModItems.STONE_PEBBLE_BLOCK.get());
		assertSame(PebblesModBlocks.STONE_PEBBLE_BLOCK.get(), item.getBlock());
	}

	@Test
	void creativeTabsListTheCobblestonesAndThePlainPebbles() {
		// Compared as lists, so both the entries and their order in CreativeModeTabs.f_256788_ are
		// checked.
		assertEquals(ids("andesite_cobblestone", "diorite_cobblestone", "granite_cobblestone", "basalt_cobblestone", "blackstone_cobblestone",
				"calcite_cobblestone", "dripstone_cobblestone", "netherrack_cobblestone", "tuff_cobblestone", "andesite_cobblestone_stair",
				"andesite_cobblestone_slab", "diorite_cobblestone_stair", "diorite_cobblestone_slab", "granite_cobblestone_stair", "granite_cobblestone_slab",
				"blackstone_cobblestone_stair", "blackstone_cobblestone_slab", "andesite_cobblestone_wall", "diorite_cobblestone_wall",
				"granite_cobblestone_wall", "blackstone_cobblestone_wall"), entries(CreativeModeTabs.f_256788_));
		// CreativeModeTabs.f_256968_ lists the eleven plain pebbles in this order and nothing else
		// of the namespace.
		assertEquals(ids("stone_pebble", "andesite_pebble", "diorite_pebble", "granite_pebble", "basalt_pebble", "blackstone_pebble", "calcite_pebble",
				"dripstone_pebble", "netherrack_pebble", "tuff_pebble", "deepslate_pebble"), entries(CreativeModeTabs.f_256968_));
		// Every tab is searched, so a projectile item listed by any tab fails the test and names
		// that tab.
		for (CreativeModeTab tab : CreativeModeTabs.allTabs())
			assertFalse(entries(tab).stream().anyMatch(id -> id.endsWith("_projectile")), tab + " lists a projectile item");
	}

	@Test
	void eachProjectileTypeIsDrawnAsItsItemOnTheClient() {
		// Builds the whole renderer map from a new context, as the client does, and looks up each
		// projectile type in it.
		Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
		// All eleven projectile types; the type id is the failure message.
		for (RegistryObject<? extends EntityType<?>> type : List.of(PebblesModEntities.STONE_PEBBLE_PROJECTILE, PebblesModEntities.ANDESITE_PEBBLE_PROJECTILE,
				PebblesModEntities.DIORITE_PEBBLE_PROJECTILE, PebblesModEntities.GRANITE_PEBBLE_PROJECTILE, PebblesModEntities.BASALT_PEBBLE_PROJECTILE,
				PebblesModEntities.BLACK_STONE_PEBBLE_PROJECTILE, PebblesModEntities.CALCITE_PEBBLE_PROJECTILE, PebblesModEntities.DRIPSTONE_PEBBLE_PROJECTILE,
				PebblesModEntities.DEEPSLATE_PEBBLE_PROJECTILE, PebblesModEntities.NETHERRACK_PEBBLE_PROJECTILE, PebblesModEntities.TUFF_PEBBLE_PROJECTILE))
			assertInstanceOf(ThrownItemRenderer.class, renderers.get(type.get()), type.getId().toString());
	}

	private static long count(IForgeRegistry<?> registry) {
		// Filters registry keys by namespace before counting, so the result is a long over the
		// pebbles entries only.
		return registry.getKeys().stream().filter(id -> id.getNamespace().equals("pebbles")).count();
	}

	private static List<String> ids(String... paths) {
		// Prefixes each path with the namespace so the lists compare directly with the full ids
		// that entries returns.
		return List.of(paths).stream().map(path -> "pebbles:" + path).toList();
	}

	private static List<String> entries(CreativeModeTab tab) {
		// String.valueOf turns a missing registry key into the text null instead of throwing, so a
		// stray item shows up as a list mismatch.
		return tab.getDisplayItems().stream().map(ItemStack::getItem).map(item -> String.valueOf(ForgeRegistries.ITEMS.getKey(item))).toList();
	}
}
