// Stand-in for the host (Minecraft 1.19.4): the items a player can't use for a while, with their ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> cooldowns = new HashMap<>();

	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, ticks);
	}

	public void addCooldown(Item item, int ticks) {
		m_41524_(item, ticks);
	}

	public boolean isOnCooldown(Item item) {
		// Never expires, unlike the host's.
		return cooldowns.containsKey(item);
	}
}
