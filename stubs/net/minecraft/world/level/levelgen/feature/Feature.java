// Stand-in for the host (Minecraft 1.19.4): a kind of world-generation feature; its codec reads a configuration.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public abstract class Feature<FC> {
	private final Codec<FC> configurationCodec;

	public Feature(Codec<FC> configurationCodec) {
		this.configurationCodec = configurationCodec;
	}

	public Codec<FC> configurationCodec() {
		return configurationCodec;
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
