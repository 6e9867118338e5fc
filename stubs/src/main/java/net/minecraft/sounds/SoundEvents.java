// Stand-in for Minecraft's SoundEvents: vanilla sounds.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * Only five sounds here, a small subset of Minecraft's.
     */
    public static final SoundEvent AMETHYST_BLOCK_STEP = reg("block.amethyst_block.step"), AMETHYST_BLOCK_HIT = reg("block.amethyst_block.hit"),
        AMETHYST_BLOCK_FALL = reg("block.amethyst_block.fall"), BUCKET_FILL_LAVA = reg("item.bucket.fill_lava"), BUCKET_EMPTY_LAVA = reg("item.bucket.empty_lava");
    private static SoundEvent reg(String id) { return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(id))); }
}
