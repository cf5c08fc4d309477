/*
 * Listens for item pickups. When the picked-up stack carries the forge:pebbles item tag and the
 * picker is a ServerPlayer, it calls m_7902_ on that player once for each pebbles: recipe id in a
 * fixed list. The Forge event handler and the public two-argument execute both lead into the
 * private three-argument execute, which holds all the logic. The class has no fields, so nothing
 * is remembered between pickups and each qualifying pickup runs the whole list again.
 */
package com.selvatix.pebbles.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber

public class UnlockProcedure {
	/**
	 * Runs for every EntityItemPickupEvent and forwards the event, the picking entity and the
	 * stack to the shared logic. It neither cancels nor alters the event.
	 */
	@SubscribeEvent
	public static void onPickup(EntityItemPickupEvent event) {
		// The stack comes from m_32055_ on the event's item entity, so the tag test below looks at
		// what was picked up, not at the player's inventory.
		execute(event, event.getEntity(), (event.getItem()).m_32055_());
	}

	/**
	 * Entry point for code that has no pickup event; it passes a null event so the same null
	 * check, tag test and recipe list run.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	// Picking up anything tagged forge:pebbles unlocks all pebble recipes for the player
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		// A null entity, whether it comes from the event or from a direct caller, ends the call
		// before the tag lookup, so no id is issued.
		if (entity == null)
			return;
		// The tag key is rebuilt from the literal forge:pebbles on every call and tested with
		// m_204117_. Stacks outside that tag skip the whole block, so only tagged items ever reach
		// the recipe list.
		if (((itemstack).m_204117_(ItemTags.create(new ResourceLocation("forge:pebbles"))))) {
			// Each id below is wrapped in its own one-element array and passed to m_7902_ in a
			// separate call, each behind the same ServerPlayer pattern check. The entity never
			// changes inside this block, so either every call is made or none is, and any other
			// entity type gets nothing. To add a recipe, copy one of these three-line blocks with
			// its exact id string.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:andesite_cobblestone_slabs".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:andesite_cobblestone_stairs".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:andesite_cobblestone_to_andesite".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:andesite_cobblestone_to_andesite_pebble".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:andesite_pebble_to_andesite_cobblestone".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:andesite_wall".toLowerCase(Locale.ENGLISH)) });
			// The basalt group holds only conversions between basalt, its cobblestone and its
			// pebble, with no slab, stair or wall ids.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:basalt_cobblestone_to_basalt".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:basalt_cobblestone_to_basalt_pebble".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:basalt_pebble_to_basalt_cobblestone".toLowerCase(Locale.ENGLISH)) });
			// Blackstone follows the same pattern as andesite, with slabs, stairs, the three
			// conversions and a wall, only in a different order.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:blackstone_cobblestone_slabs".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:blackstone_cobblestone_stairs".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:blackstone_pebble_to_blackstone_cobblestone".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:blackstone_cobblestone_to_blackstone".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:blackstone_cobblestone_to_blackstone_pebble".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:blackstone_wall".toLowerCase(Locale.ENGLISH)) });
			// The id strings are passed verbatim, so if a recipe is renamed the matching string
			// here must change with it, spelling included.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:calcite_cobblestone_to_calcite".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:calcite_cobblestone_to_clacite_pebble".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:clacite_pebbleto_calcite_cobblestone".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:cobblestone_to_stone_pebble".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:cobblestone_to_stone_pebble".toLowerCase(Locale.ENGLISH)) });
			// Deepslate has a single entry, going from its pebble to cobbled deepslate, with no
			// reverse or block conversion in this list.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:deepslate_pebble_to_cobbled_deepslate".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:diorite_cobblestone_slabs".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:diorite_cobblestone_stairs".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:diorite_cobblestone_to_diorite".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:diorite_cobblestone_to_diorite_pebble".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:diorite_pebble_to_diorite_cobblestone".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:diorite_wall".toLowerCase(Locale.ENGLISH)) });
			// Dripstone has four entries, including a direct pebble-to-dripstone id that the other
			// stones lack.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:dripstone_cobblestone_to_dripstone".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:dripstone_cobblestone_to_dripstone_pebble".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:dripstone_pebble_to_dripstone".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:dripstone_pebbleto_dripstone_cobblestone".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:granite_cobblestone_slabs".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:granite_cobblestone_stairs".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:granite_cobblestone_to_granite".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:granite_cobblestone_to_granite_pebble".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:granite_pebble_to_granite_cobblestone".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:granite_wall".toLowerCase(Locale.ENGLISH)) });
			// The netherrack group has the same three conversions as basalt; the line break inside
			// the next call does not change the id.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:netherrack_cobblestone_to_netherrack".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] { new ResourceLocation(
						"pebbles:netherrack_cobblestone_to_netherrack_pebble".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:netherrack_pebbleto_netherrack_cobblestone".toLowerCase(Locale.ENGLISH)) });
			// stone_pebble_to_cobblestone sits apart from the other stone ids, so the list is
			// mostly, but not strictly, grouped by stone type. The calls are still made one by one
			// in the order written.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:stone_pebble_to_cobblestone".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:tuff_cobblestone_to_tuff".toLowerCase(Locale.ENGLISH)) });
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:tuff_cobblestone_to_tuff_pebble".toLowerCase(Locale.ENGLISH)) });
			// This tuff entry is the last one. Any id added after it must stay inside the tag
			// check's closing brace so it is still limited to tagged pickups.
			if (entity instanceof ServerPlayer _player)
				_player.m_7902_(new ResourceLocation[] {
						new ResourceLocation("pebbles:tuff_pebble_to_tuff_cobblestone".toLowerCase(Locale.ENGLISH)) });
		}
	}
}
