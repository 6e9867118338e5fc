// Stand-in for Minecraft's DataComponents: vanilla item data kinds.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.Unit;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.alchemy.PotionContents;

public class DataComponents {
    public static final DataComponentType<Integer> MAX_STACK_SIZE = reg("max_stack_size", Codec.INT);
    public static final DataComponentType<Integer> MAX_DAMAGE = reg("max_damage", Codec.INT);
    public static final DataComponentType<Integer> DAMAGE = reg("damage", Codec.INT);
    public static final DataComponentType<Unit> FIRE_RESISTANT = reg("fire_resistant", Unit.CODEC);
    /**
     * Rarity and potion contents get a null codec here, though Minecraft gives both a persistent
     * codec.
     */
    public static final DataComponentType<Rarity> RARITY = reg("rarity", null);
    public static final DataComponentType<PotionContents> POTION_CONTENTS = reg("potion_contents", null);
    private static <T> DataComponentType<T> reg(String id, Codec<T> codec) { return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, id, DataComponentType.<T>builder().persistent(codec).build()); }
}
