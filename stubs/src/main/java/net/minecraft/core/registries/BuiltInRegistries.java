// Stand-in for Minecraft's BuiltInRegistries: the static registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

/**
 * Only these thirteen registries exist, a subset of Minecraft's built-in registries.
 */
public class BuiltInRegistries {
    public static final Registry<Item> ITEM = Registry.byKey(Registries.ITEM);
    public static final Registry<Block> BLOCK = Registry.byKey(Registries.BLOCK);
    public static final Registry<Fluid> FLUID = Registry.byKey(Registries.FLUID);
    public static final Registry<MobEffect> MOB_EFFECT = Registry.byKey(Registries.MOB_EFFECT);
    public static final Registry<Potion> POTION = Registry.byKey(Registries.POTION);
    public static final Registry<SoundEvent> SOUND_EVENT = Registry.byKey(Registries.SOUND_EVENT);
    public static final Registry<RecipeType<?>> RECIPE_TYPE = Registry.byKey(Registries.RECIPE_TYPE);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = Registry.byKey(Registries.RECIPE_SERIALIZER);
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = Registry.byKey(Registries.DATA_COMPONENT_TYPE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = Registry.byKey(Registries.CREATIVE_MODE_TAB);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = Registry.byKey(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<EntityType<?>> ENTITY_TYPE = Registry.byKey(Registries.ENTITY_TYPE);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = Registry.byKey(Registries.PARTICLE_TYPE);
}
