// Stand-in for the host (Minecraft 1.19.4): an item stack lying in a level; no one can pick it up before its
// pickup delay has run out.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class ItemEntity extends Entity {
	private final ItemStack item;
	/**
	 * Never counts down here, as the host does each tick.
	 */
	public int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = item;
	}

	public void m_32010_(int pickupDelay) {
		this.pickupDelay = pickupDelay;
	}

	public ItemStack m_32055_() {
		return item;
	}

	/**
	 * A player touches the item on the server: once the pickup delay has run out, the player picks
	 * it up and it leaves the level. The stand-in player keeps nothing but what is in its hands, so
	 * the stack goes nowhere.
	 */
	public void playerTouch(Player player) {
		if (!level.m_5776_() && pickupDelay == 0) {
			MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this));
			level.getAllEntities().remove(this);
		}
	}
}
