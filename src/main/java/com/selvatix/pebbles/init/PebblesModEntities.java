/*
 * Declares eleven entity types in the pebbles namespace, one per pebble projectile class, all in
 * MobCategory.MISC. Each builder is created when the class loads, but the register helper defers
 * build until REGISTRY, attached to the mod bus by PebblesMod, fires; a field's get() returns a
 * type only after that. No size or tracking setting is given, so every type keeps the builder's
 * defaults.
 */
package com.selvatix.pebbles.init;

import com.selvatix.pebbles.entity.AndesitePebbleProjectileEntity;
import com.selvatix.pebbles.entity.BasaltPebbleProjectileEntity;
import com.selvatix.pebbles.entity.BlackStonePebbleProjectileEntity;
import com.selvatix.pebbles.entity.CalcitePebbleProjectileEntity;
import com.selvatix.pebbles.entity.DeepslatePebbleProjectileEntity;
import com.selvatix.pebbles.entity.DioritePebbleProjectileEntity;
import com.selvatix.pebbles.entity.DripstonePebbleProjectileEntity;
import com.selvatix.pebbles.entity.GranitePebbleProjectileEntity;
import com.selvatix.pebbles.entity.NetherrackPebbleProjectileEntity;
import com.selvatix.pebbles.entity.StonePebbleProjectileEntity;
import com.selvatix.pebbles.entity.TuffPebbleProjectileEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the thrown pebbles' entity types, each registered under the path of its projectile item.
 */
public class PebblesModEntities {

    /**
     * A path such as tuff_pebble_projectile becomes pebbles:tuff_pebble_projectile, the id printed
     * for renderers and projectiles; each path may be registered only once here.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "pebbles");
    /**
     * StonePebbleProjectileEntity::new resolves to the (type, level) constructor, the shape an
     * EntityType factory takes; the thrower constructor is used only by shoot.
     */
    public static final RegistryObject<EntityType<StonePebbleProjectileEntity>> STONE_PEBBLE_PROJECTILE = register("stone_pebble_projectile",
            EntityType.Builder.<StonePebbleProjectileEntity>of(StonePebbleProjectileEntity::new, MobCategory.MISC));
    public static final RegistryObject<EntityType<AndesitePebbleProjectileEntity>> ANDESITE_PEBBLE_PROJECTILE = register("andesite_pebble_projectile",
            EntityType.Builder.<AndesitePebbleProjectileEntity>of(AndesitePebbleProjectileEntity::new, MobCategory.MISC));
    public static final RegistryObject<EntityType<DioritePebbleProjectileEntity>> DIORITE_PEBBLE_PROJECTILE = register("diorite_pebble_projectile",
            EntityType.Builder.<DioritePebbleProjectileEntity>of(DioritePebbleProjectileEntity::new, MobCategory.MISC));
    public static final RegistryObject<EntityType<GranitePebbleProjectileEntity>> GRANITE_PEBBLE_PROJECTILE = register("granite_pebble_projectile",
            EntityType.Builder.<GranitePebbleProjectileEntity>of(GranitePebbleProjectileEntity::new, MobCategory.MISC));
    public static final RegistryObject<EntityType<BasaltPebbleProjectileEntity>> BASALT_PEBBLE_PROJECTILE = register("basalt_pebble_projectile",
            EntityType.Builder.<BasaltPebbleProjectileEntity>of(BasaltPebbleProjectileEntity::new, MobCategory.MISC));
    /**
     * This path is spelled black_stone, unlike the blocks' blackstone; renaming it changes the id
     * this type registers under.
     */
    public static final RegistryObject<EntityType<BlackStonePebbleProjectileEntity>> BLACK_STONE_PEBBLE_PROJECTILE = register("black_stone_pebble_projectile",
            EntityType.Builder.<BlackStonePebbleProjectileEntity>of(BlackStonePebbleProjectileEntity::new, MobCategory.MISC));
    public static final RegistryObject<EntityType<CalcitePebbleProjectileEntity>> CALCITE_PEBBLE_PROJECTILE = register("calcite_pebble_projectile",
            EntityType.Builder.<CalcitePebbleProjectileEntity>of(CalcitePebbleProjectileEntity::new, MobCategory.MISC));
    public static final RegistryObject<EntityType<DripstonePebbleProjectileEntity>> DRIPSTONE_PEBBLE_PROJECTILE = register("dripstone_pebble_projectile",
            EntityType.Builder.<DripstonePebbleProjectileEntity>of(DripstonePebbleProjectileEntity::new, MobCategory.MISC));
    public static final RegistryObject<EntityType<DeepslatePebbleProjectileEntity>> DEEPSLATE_PEBBLE_PROJECTILE = register("deepslate_pebble_projectile",
            EntityType.Builder.<DeepslatePebbleProjectileEntity>of(DeepslatePebbleProjectileEntity::new, MobCategory.MISC));
    public static final RegistryObject<EntityType<NetherrackPebbleProjectileEntity>> NETHERRACK_PEBBLE_PROJECTILE = register("netherrack_pebble_projectile",
            EntityType.Builder.<NetherrackPebbleProjectileEntity>of(NetherrackPebbleProjectileEntity::new, MobCategory.MISC));
    public static final RegistryObject<EntityType<TuffPebbleProjectileEntity>> TUFF_PEBBLE_PROJECTILE = register("tuff_pebble_projectile",
            EntityType.Builder.<TuffPebbleProjectileEntity>of(TuffPebbleProjectileEntity::new, MobCategory.MISC));

    /**
     * The path is used twice: as the register name, and as the argument to build inside the
     * supplier, so build runs when the register fires rather than when the field is initialized.
     * The builder object itself already exists by then, since the field initializer creates it.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
    }
}
