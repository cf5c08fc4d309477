// Stand-in for the host's client (Minecraft 1.19.4 and Forge): the client's copy of a level; making it posts
// LevelEvent.Load.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(this));
	}
}
