// Stand-in for the host (Minecraft 1.19.4): a registered kind of rule test, with the codec that reads it.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;

public interface RuleTestType<P extends RuleTest> {
	Codec<P> codec();
}
