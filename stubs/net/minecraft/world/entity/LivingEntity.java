// Stand-in for the host (Minecraft 1.19.4): an entity that lives, holds items in its hands and swings them.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private ItemStack mainHand = ItemStack.EMPTY;
	private ItemStack offHand = ItemStack.EMPTY;
	public boolean swinging;
	public InteractionHand swingingArm;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	// The stand-in has no items that are used over time, so the hand in use is always the main hand.
	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return offHand;
	}

	public ItemStack getOffhandItem() {
		return m_21206_();
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		// Only records the swing; the host also times it and tells clients.
		swinging = true;
		swingingArm = hand;
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		m_21011_(hand, updateSelf);
	}
}
