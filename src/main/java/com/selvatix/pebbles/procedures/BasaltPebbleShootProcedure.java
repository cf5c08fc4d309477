/*
 * Handles one use of the basalt pebble: if the holder is not sneaking and holds the pebble in one
 * hand while the other hand is empty, it swings the hand holding it and fires a
 * StonePebbleProjectileEntity. Creative instant-build players fire for free. All other living
 * holders lose one item from the passed stack, and players also receive a 10-tick cooldown on the
 * pebble item. Only the server side spawns the projectile.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.entity.StonePebbleProjectileEntity;
import com.selvatix.pebbles.init.PebblesModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BasaltPebbleShootProcedure {
    /**
     * Only the item types in the two hands decide what happens; the passed itemstack is the one
     * reduced on a non-creative shot.
     */
    public static void execute(Entity entity,ItemStack itemstack) {
        if (entity == null)
            return;
        // Used only for its item, which the hand checks compare by identity.
        ItemStack pebble = new ItemStack(PebblesModItems.BASALT_PEBBLE.get());
        // While sneaking nothing runs. Pebbles in both hands, or another item in the other hand,
        // fail both guards below; a non-living entity sees two empty hands and also fails.
        if (!entity.isShiftKeyDown()) {
            // Creative mode: shoot without using up the pebble
            if ((((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == pebble.getItem()
                    && (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem())
                    || ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()
                    && (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == pebble.getItem()))
                    && entity instanceof Player player && player.getAbilities().instabuild) {
                // Exactly one hand holds the pebble at this point, so the else branch always means
                // the offhand.
                if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == pebble.getItem()) {
                    if (entity instanceof LivingEntity _entity)
                        _entity.swing(InteractionHand.MAIN_HAND, true);
                } else {
                    if (entity instanceof LivingEntity _entity)
                        _entity.swing(InteractionHand.OFF_HAND, true);
                }
                // The client-side check keeps the spawn on the server, so a client call only
                // swings the arm.
                if (entity instanceof LivingEntity entityLiving && !entityLiving.level.isClientSide()){
                    StonePebbleProjectileEntity.shoot(entityLiving.level, entityLiving, entityLiving.level.getRandom(), 1f, 1, 0);
                }
            // Otherwise consume one pebble and apply a cooldown
            } else if ((((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == pebble.getItem()
                    && (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem())
                    || ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()
                    && (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == pebble.getItem()))
                    && !(entity instanceof Player player && player.getAbilities().instabuild)) {
                if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == pebble.getItem()) {
                    if (entity instanceof LivingEntity _entity)
                        _entity.swing(InteractionHand.MAIN_HAND, true);
                } else {
                    if (entity instanceof LivingEntity _entity)
                        _entity.swing(InteractionHand.OFF_HAND, true);
                }
                // Example: 3 pebbles in the offhand with an empty main hand become 2, with an
                // offhand swing and one projectile.
                itemstack.shrink(1);
                if (entity instanceof LivingEntity entityLiving && !entityLiving.level.isClientSide()){
                    StonePebbleProjectileEntity.shoot(entityLiving.level, entityLiving, entityLiving.level.getRandom(), 1f, 1, 0);
                }
                // Keyed on the pebble item, so for 10 ticks the player cannot use any basalt
                // pebble stack.
                if (entity instanceof Player player)
                    player.getCooldowns().addCooldown(pebble.getItem(), 10);
            }
        }
    }
}
