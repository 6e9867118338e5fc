package com.zalrerix.createsuperheated.content.thermostat;

import com.zalrerix.createsuperheated.registry.CSAttachments;
import com.zalrerix.createsuperheated.registry.CSItems;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The shared core of the thermostat: insertion, removal, reattachment, and re-anchoring. */
public class ThermostatLogic {

    public static ThermostatState get(BlockEntity be) {
        return be.getData(CSAttachments.THERMOSTAT.get());
    }

    private static void set(SmartBlockEntity be, ThermostatState state) {
        // The attachment is written, then clients are notified, then the tracked set is updated.
        // setTracked ignores client levels.
        be.setData(CSAttachments.THERMOSTAT.get(), state);
        be.notifyUpdate();
        // keep the server-side tracked set in step with the attachment
        if (be.getLevel() != null)
            ThermostatEvents.setTracked(be.getLevel(), be.getBlockPos(), state);
    }

    /**
     * Built from NONE, so a freshly mounted thermostat is always HEATED with no warning.
     */
    public static void apply(SmartBlockEntity be, Direction face) {
        set(be, ThermostatState.NONE.withFace(face));
    }

    public static void restore(SmartBlockEntity be, ThermostatState state) {
        set(be, state);
    }

    /** Replace just the tier, keeping the anchored face and warning flag. */
    public static void setTier(SmartBlockEntity be, ThermostatTier tier) {
        // Does nothing when the burner carries no thermostat.
        ThermostatState s = get(be);
        if (s.present())
            set(be, s.withTier(tier));
    }

    public static void remove(SmartBlockEntity be) {
        var level = be.getLevel();
        // Without a level nothing is dropped and the state stays as it is.
        if (level == null)
            return;
        BlockPos pos = be.getBlockPos();
        // Drops one thermostat centred one block above the burner, then clears the state, which
        // also untracks it.
        Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5,
                new ItemStack(CSItems.BURNER_THERMOSTAT.get()));
        set(be, ThermostatState.NONE);
    }

    /**
     * Called by {@link ThermostatEvents} for burners carrying a thermostat. When the thermostat's face is blocked it
     * moves to the first free horizontal face, or, with none free, raises the warning and puffs smoke.
     */
    public static void tick(ServerLevel serverLevel, SmartBlockEntity be, ThermostatState state) {
        if (!state.present())
            return;
        BlockPos pos = be.getBlockPos();
        // Cannot throw, since presence was checked above.
        Direction face = state.face().orElseThrow();
        // The current face is blocked, so a free face found here is always a different one, and
        // moving clears the warning.
        if (isObstructed(serverLevel, pos, face)) {
            Direction free = firstFreeFace(serverLevel, pos);
            if (free != null) {
                set(be, state.withFace(free).withWarning(false));
            } else {
                // State is rewritten only when the warning actually changes, so clients are not
                // re-notified every tick.
                if (!state.warning())
                    set(be, state.withWarning(true));
                warnParticles(serverLevel, pos);
            }
        } else if (state.warning()) {
            set(be, state.withWarning(false));
        }
    }

    private static boolean isObstructed(Level level, BlockPos burner, Direction face) {
        BlockPos attach = burner.relative(face);
        // A face counts as blocked only when the neighbour's side touching the burner is sturdy.
        return level.getBlockState(attach).isFaceSturdy(level, attach, face.getOpposite());
    }

    /** First horizontal direction whose face is free, or null when the burner is locked in. */
    private static Direction firstFreeFace(Level level, BlockPos burner) {
        // Faces are tried in the plane's fixed order, so with several free faces the first one
        // wins.
        for (Direction d : Direction.Plane.HORIZONTAL)
            if (!isObstructed(level, burner, d))
                return d;
        return null;
    }

    /** Smoke once every 20 ticks. */
    private static void warnParticles(ServerLevel level, BlockPos pos) {
        // Uses game time rather than a per-burner counter, so all locked-in burners smoke in the
        // same tick.
        if (level.getGameTime() % 20 != 0)
            return;
        // Six puffs 1.1 above the burner's base, spread 0.25 horizontally and 0.1 vertically.
        level.sendParticles(ParticleTypes.SMOKE,
                pos.getX() + 0.5, pos.getY() + 1.1, pos.getZ() + 0.5, 6, 0.25, 0.1, 0.25, 0.01);
    }
}
