/*
 * On each LevelEvent.Load, clears the shared pebble settings in PebblesModVariables.MapVariables
 * and then calls ValuePebbleProcedure.execute with the same world. math is set to 0 and each of
 * the sixteen boolean flags is set to false, with syncData called after every single assignment.
 * The public execute(LevelAccessor) runs the same reset without an event.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.network.PebblesModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeleteValuePebbleProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Each field is reached through its own MapVariables.get(world) call, so the reset applies
		// to whatever object that lookup returns for this world.
		PebblesModVariables.MapVariables.get(world).math = 0;
		// syncData follows each assignment instead of running once at the end, so one reset makes
		// 17 syncData calls.
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).general = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).stone = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).andesite = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).diorite = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).granite = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).basalt = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).blackstone = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).calcite = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).dripstone = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).netherrack = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).tuff = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).deepslate = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).stick = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).dimension_surface = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).dimension_nether = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		PebblesModVariables.MapVariables.get(world).overzero = false;
		PebblesModVariables.MapVariables.get(world).syncData(world);
		// Runs last, after every field is cleared, so ValuePebbleProcedure always starts from math
		// at 0 and every flag false.
		ValuePebbleProcedure.execute(world);
	}
}
