// Stand-in for the host (Minecraft 1.19.4): the game's creative tabs that the mod fills.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
	public static final CreativeModeTab f_256788_ = new CreativeModeTab("building_blocks");
	public static final CreativeModeTab f_256968_ = new CreativeModeTab("ingredients");

	public static List<CreativeModeTab> allTabs() {
		// Only two tabs, unlike the host's full list.
		return List.of(f_256788_, f_256968_);
	}
}
