/*
 * Handles one use of the blackstone pebble: with the holder not sneaking, the pebble in one hand
 * and nothing in the other, it swings that hand and fires a StonePebbleProjectileEntity. Players
 * in creative instant-build mode keep their pebble. Any other living holder has the passed stack
 * shrunk by one, and a player is also put on a 10-tick cooldown for the pebble item. Projectiles
 * are created only on the server side.
 */
package com.selvatix.pebbles.procedures;

import com.selvatix.pebbles.entity.StonePebbleProjectileEntity;
import com.selvatix.pebbles.init.PebblesModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BlackstonePebbleShootProcedure {
    /**
     * The hand checks look at held item types only; itemstack is the stack shrunk when a
     * non-creative holder shoots.
     */
    public static void execute(Entity entity,ItemStack itemstack) {
        if (entity == null)
            return;
        // Only its item matters here, as the reference that held items are compared against.
        ItemStack pebble = new ItemStack(PebblesModItems.BLACKSTONE_PEBBLE.get());
        // A sneaking holder does nothing. Both guards below also fail when both hands hold
        // pebbles, when the other hand holds anything, or when the entity is not living, since it
        // then reads as empty-handed.
        if (!entity.isShiftKeyDown()) {
            // Creative mode: shoot without using up the pebble
            if ((((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == pebble.getItem()
                    && (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem())
                    || ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()
                    && (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == pebble.getItem()))
                    && entity instanceof Player player && player.getAbilities().instabuild) {
                // The guard ensures exactly one hand has the pebble, so failing the main-hand test
                // means the offhand holds it.
                if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == pebble.getItem()) {
                    if (entity instanceof LivingEntity _entity)
                        _entity.swing(InteractionHand.MAIN_HAND, true);
                } else {
                    if (entity instanceof LivingEntity _entity)
                        _entity.swing(InteractionHand.OFF_HAND, true);
                }
                // Spawning is limited to the server; on the client this branch only shows the
                // swing.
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
                // For example, a survival player holding 10 pebbles in the main hand is left with
                // 9 after one shot.
                itemstack.shrink(1);
                if (entity instanceof LivingEntity entityLiving && !entityLiving.level.isClientSide()){
                    StonePebbleProjectileEntity.shoot(entityLiving.level, entityLiving, entityLiving.level.getRandom(), 1f, 1, 0);
                }
                // The cooldown applies to the whole blackstone pebble item, so all of the player's
                // stacks of it are blocked for 10 ticks; other entities get none.
                if (entity instanceof Player player)
                    player.getCooldowns().addCooldown(pebble.getItem(), 10);
            }
        }
    }
}
