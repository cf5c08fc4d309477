// Stand-in for the host (Minecraft 1.19.4): a stack of items; an empty stack is of air.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	public static final ItemStack f_41583_ = EMPTY;

	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item m_41720_() {
		return isEmpty() ? Items.AIR : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		// Tags here come from TagLoader's classpath files, not from the loaded data packs that the
		// host's tag check reads.
		return TagLoader.contains(tag, ForgeRegistries.ITEMS.getKey(m_41720_()));
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public void shrink(int amount) {
		m_41774_(amount);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return m_41720_().use(level, player, hand);
	}

	@Override
	public String toString() {
		return getCount() + " " + ForgeRegistries.ITEMS.getKey(m_41720_());
	}
}
