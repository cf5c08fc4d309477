// Stand-in for the host (Minecraft 1.19.4): a creative inventory tab and the entries built into it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final String name;
	private final List<ItemStack> displayItems = new ArrayList<>();

	CreativeModeTab(String name) {
		this.name = name;
	}

	public List<ItemStack> getDisplayItems() {
		return displayItems;
	}

	@Override
	public String toString() {
		return name;
	}

	public interface Output {
		void m_246326_(ItemLike item);
	}
}
