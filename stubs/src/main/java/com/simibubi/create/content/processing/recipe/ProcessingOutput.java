// Stand-in for Create's ProcessingOutput: a recipe result with its chance.
package com.simibubi.create.content.processing.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public record ProcessingOutput(ItemStack stack, float chance) {
    public static final Codec<ProcessingOutput> CODEC = RecordCodecBuilder.create(i -> i.group(
            ResourceLocation.CODEC.fieldOf("id").forGetter(o -> BuiltInRegistries.ITEM.getKey(o.stack.getItem())),
            Codec.INT.optionalFieldOf("count", 1).forGetter(o -> o.stack.getCount()),
            Codec.FLOAT.optionalFieldOf("chance", 1f).forGetter(ProcessingOutput::chance))
            .apply(i, (id, count, chance) -> new ProcessingOutput(new ItemStack(BuiltInRegistries.ITEM.get(id), count), chance)));
    /**
     * The whole stack is kept or lost in one roll here; Create rolls each item of the stack on its
     * own, so partial counts can come out.
     */
    public ItemStack rollOutput(RandomSource random) { return chance >= 1 || random.nextFloat() < chance ? stack.copy() : ItemStack.EMPTY; }
}
