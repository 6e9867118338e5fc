/*
 * Creates the blazing amber break sound and a SoundType that pairs it with amethyst sounds.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.SoundType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CSSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(
            Registries.SOUND_EVENT,
            CreateSuperheated.MOD_ID
    );

    /**
     * Built eagerly rather than through the register, because the SoundType below needs the
     * SoundEvent object itself when the class loads.
     */
    public static final SoundEvent BLAZING_AMBER_BLOCK_BREAK = SoundEvent.createVariableRangeEvent(
            CreateSuperheated.asResource("block.blazing_amber_block.break")
    );

    static {
        // Registers that same instance, so the registry entry and the SoundType share one object.
        SOUND_EVENTS.register("block.blazing_amber_block.break", () -> BLAZING_AMBER_BLOCK_BREAK);
    }

    /**
     * The arguments are volume and pitch 1, then break, step, place, hit and fall sounds; the
     * custom sound serves break and place, and amethyst sounds serve the rest.
     */
    public static final SoundType BLAZING_AMBER_SOUND_TYPE = new SoundType(
            1.0f,
            1.0f,
            BLAZING_AMBER_BLOCK_BREAK,
            SoundEvents.AMETHYST_BLOCK_STEP,
            BLAZING_AMBER_BLOCK_BREAK,
            SoundEvents.AMETHYST_BLOCK_HIT,
            SoundEvents.AMETHYST_BLOCK_FALL
    );

    private CSSounds() {
    }
}
