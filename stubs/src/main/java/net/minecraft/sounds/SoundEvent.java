// Stand-in for Minecraft's SoundEvent: a sound id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
    public static SoundEvent createVariableRangeEvent(ResourceLocation id) { return new SoundEvent(id); }
}
