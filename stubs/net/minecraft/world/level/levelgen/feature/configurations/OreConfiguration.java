// Stand-in for the host (Minecraft 1.19.4): an ore feature's configuration, read by its codec from
// {"targets": [{"target": {"predicate_type": ...}, "state": {"Name": ...}}], "size": ...}.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.registries.ForgeRegistries;

public class OreConfiguration {
	public static final Codec<OreConfiguration> f_67837_ = OreConfiguration::parse;

	public final List<TargetBlockState> targetStates;
	public final int size;

	private OreConfiguration(List<TargetBlockState> targetStates, int size) {
		this.targetStates = targetStates;
		this.size = size;
	}

	private static OreConfiguration parse(JsonElement input) {
		List<TargetBlockState> targets = new ArrayList<>();
		for (JsonElement element : input.getAsJsonObject().getAsJsonArray("targets")) {
			JsonObject target = element.getAsJsonObject();
			JsonObject rule = target.getAsJsonObject("target");
			RuleTest test = Registry.f_122861_.getValue(new ResourceLocation(rule.get("predicate_type").getAsString())).codec().parse(rule);
			// Only Name is read; the state's Properties are ignored here.
			String block = target.getAsJsonObject("state").get("Name").getAsString();
			targets.add(new TargetBlockState(test, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block)).m_49966_()));
		}
		// Size isn't held to 0 to 64, and discard_chance_on_air_exposure isn't read here, unlike
		// the host's codec, which checks both.
		return new OreConfiguration(targets, input.getAsJsonObject().get("size").getAsInt());
	}

	public static class TargetBlockState {
		public final RuleTest target;
		public final BlockState state;

		TargetBlockState(RuleTest target, BlockState state) {
			this.target = target;
			this.state = state;
		}
	}
}
