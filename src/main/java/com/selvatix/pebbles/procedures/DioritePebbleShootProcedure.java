/*
 * Handles one use of the diorite pebble: when the holder is not sneaking and has the pebble in
 * exactly one hand with the other hand empty, it swings that hand and launches a
 * StonePebbleProjectileEntity. A player in creative instant-build mode fires without spending
 * anything. Any other living holder loses one item from the passed stack, and a player also gets a
 * 10-tick cooldown on the pebble item. The projectile is spawned only on the server side, but the
 * swing and the stack change happen on whichever side calls execute.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.entity.StonePebbleProjectileEntity;
import com.selvatix.pebbles.init.PebblesModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DioritePebbleShootProcedure {
    /**
     * The itemstack argument is the stack that gets shrunk; the hand checks below compare only the
     * item type held in each hand, never this stack.
     */
    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        // This stack is built only so its item can be compared by identity with the held items;
        // its count plays no part.
        ItemStack pebble = new ItemStack(PebblesModItems.DIORITE_PEBBLE.get());
        // Sneaking skips everything. The guard below needs the pebble in one hand and an empty
        // other hand, so pebbles in both hands, or anything else in the other hand, fire nothing;
        // a non-living entity reads as empty in both hands and also fires nothing.
        if (!entity.isShiftKeyDown()) {
            // Creative mode: shoot without using up the pebble
            if ((((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
                    .getItem() == pebble.getItem()
                    && (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY)
                            .getItem() == ItemStack.EMPTY.getItem())
                    || ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
                            .getItem() == ItemStack.EMPTY.getItem()
                            && (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem()
                                    : ItemStack.EMPTY).getItem() == pebble.getItem()))
                    && entity instanceof Player player && player.getAbilities().instabuild) {
                // The guard already proved that exactly one hand holds the pebble, so if the main
                // hand does not, the offhand does.
                if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
                        .getItem() == pebble.getItem()) {
                    if (entity instanceof LivingEntity livingEntity)
                        livingEntity.swing(InteractionHand.MAIN_HAND, true);
                } else {
                    if (entity instanceof LivingEntity livingEntity)
                        livingEntity.swing(InteractionHand.OFF_HAND, true);
                }
                // The server check means a client-side call only animates and spawns no
                // projectile.
                if (entity instanceof LivingEntity entityLiving && !entityLiving.level.isClientSide()) {
                    StonePebbleProjectileEntity.shoot(entityLiving.level, entityLiving,
                            entityLiving.level.getRandom(), 1f, 1, 0);
                }
            // Otherwise consume one pebble and apply a cooldown
            } else if ((((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
                    .getItem() == pebble.getItem()
                    && (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY)
                            .getItem() == ItemStack.EMPTY.getItem())
                    || ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
                            .getItem() == ItemStack.EMPTY.getItem()
                            && (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem()
                                    : ItemStack.EMPTY).getItem() == pebble.getItem()))
                    && !(entity instanceof Player player && player.getAbilities().instabuild)) {
                // Non-player living entities also land here, since the negated test is true for
                // anything that is not a creative player.
                if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY)
                        .getItem() == pebble.getItem()) {
                    if (entity instanceof LivingEntity livingEntity)
                        livingEntity.swing(InteractionHand.MAIN_HAND, true);
                } else {
                    if (entity instanceof LivingEntity livingEntity)
                        livingEntity.swing(InteractionHand.OFF_HAND, true);
                }
                // For example, a survival player with 5 pebbles in the main hand and an empty
                // offhand ends with 4, one projectile and a cooldown.
                itemstack.shrink(1);
                if (entity instanceof LivingEntity entityLiving && !entityLiving.level.isClientSide()) {
                    StonePebbleProjectileEntity.shoot(entityLiving.level, entityLiving,
                            entityLiving.level.getRandom(), 1f, 1, 0);
                }
                // The cooldown is tied to the pebble item, so it blocks every stack of that item
                // the player holds for 10 ticks; non-player entities get none.
                if (entity instanceof Player player)
                    player.getCooldowns().addCooldown(pebble.getItem(), 10);
            }
        }
    }
}
