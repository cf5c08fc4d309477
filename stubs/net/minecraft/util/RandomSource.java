// Stand-in for the host (Minecraft 1.19.4): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	double nextGaussian();

	static RandomSource create() {
		// Only nextGaussian here; the host's interface also has nextInt, nextFloat and more.
		return new Random()::nextGaussian;
	}
}
