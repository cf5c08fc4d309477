// Stand-in for the host (Minecraft 1.19.4): the buffer a network message is written to and read back from.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<Object> contents = new ArrayDeque<>();

	public void writeNbt(CompoundTag tag) {
		contents.add(tag.copy());
	}

	public CompoundTag readNbt() {
		return (CompoundTag) contents.remove();
	}
}
