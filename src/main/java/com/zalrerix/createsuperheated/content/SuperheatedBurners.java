package com.zalrerix.createsuperheated.content;

import com.zalrerix.createsuperheated.registry.CSAttachments;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Public API for reading/writing Superheated burner state.
 *
 * The state lives in the {@code CSAttachments.SUPERHEAT_UNTIL} attachment,
 * which holds the absolute game time at which the superheated fuel runs out.
 * {@code remainingBurnTime} is read directly from the burner.
 *
 * Also see {@code SuperheatedBurnerEvents}, which detects activation and
 * emits particles while active.
 */
public class SuperheatedBurners {

    /** Burn duration for the Superheated Lava Bucket. */
    public static final int BUCKET_BURN_TICKS = 6000;

    /** Burn duration for the Superheated Blaze Cake. */
    public static final int CAKE_BURN_TICKS = 12000;

    /** Bulk fluid fuel rate: burn ticks per mB (1000 mB = one bucket's worth). */
    public static final double TICKS_PER_MB = BUCKET_BURN_TICKS / 1000.0;

    /**
     * Special-fuel remainders above this are treated as coming from superheated
     * fuel rather than ordinary special fuel.
     */
    public static final int VANILLA_SPECIAL_MAX_TICKS = 3700;

    /**
     * Returns true when this non-creative burner runs special fuel with time
     * left and its superheat timestamp has not yet passed.
     */
    public static boolean isSuperheated(BlockEntity be) {
        if (!(be instanceof BlazeBurnerBlockEntity burner)) return false;
        // Creative burners never count, whatever their stamp says.
        if (burner.isCreative()) return false;
        if (burner.getActiveFuel() != BlazeBurnerBlockEntity.FuelType.SPECIAL) return false;
        int ticksLeft = burner.getRemainingBurnTime();
        // Fuel and stamp must both hold: running out of fuel ends superheat even if the stamp is
        // still in the future.
        if (ticksLeft <= 0) return false;

        Level level = burner.getLevel();
        // A burner with no level has no clock to compare against.
        if (level == null) return false;
        long endTime = burner.getData(CSAttachments.SUPERHEAT_UNTIL);
        // A stamp equal to the current game time already counts as expired.
        return endTime > level.getGameTime();
    }

    /**
     * True when this non-creative burner runs special fuel whose remainder
     * exceeds {@link #VANILLA_SPECIAL_MAX_TICKS}.
     */
    public static boolean isBeyondVanillaSpecial(BlazeBurnerBlockEntity burner) {
        if (burner.isCreative()) return false;
        if (burner.getActiveFuel() != BlazeBurnerBlockEntity.FuelType.SPECIAL) return false;
        // A remainder of exactly 3700 ticks still counts as ordinary special fuel.
        return burner.getRemainingBurnTime() > VANILLA_SPECIAL_MAX_TICKS;
    }

    /**
     * Stamps the superheated-until timestamp on a burner as the current game
     * time plus its remaining burn time.
     */
    public static void mark(BlazeBurnerBlockEntity burner) {
        Level level = burner.getLevel();
        if (level == null) return;
        long startTime = level.getGameTime();
        int burnTime = burner.getRemainingBurnTime();
        // At game time 10000 with 6000 ticks left, the stamp is 16000.
        burner.setData(CSAttachments.SUPERHEAT_UNTIL, startTime + burnTime);
        // Marks the block entity dirty so the new stamp is saved.
        burner.setChanged();
    }

}
