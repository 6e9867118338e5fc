// Stand-in for Minecraft's SoundType: the sounds a block makes.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public record SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {}
