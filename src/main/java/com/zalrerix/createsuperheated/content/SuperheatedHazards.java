package com.zalrerix.createsuperheated.content;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.registry.CSBlocks;
import com.zalrerix.createsuperheated.registry.CSDamageTypes;
import com.zalrerix.createsuperheated.registry.CSEffects;
import com.zalrerix.createsuperheated.registry.CSFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Ambient hazards of superheated lava and superheated fire:
 *
 * <ul>
 *   <li><b>Heavy burn:</b> any entity in the superheated lava fluid is set on
 *       fire for {@link #HEAVY_IGNITE_SECONDS} and takes {@link #HEAVY_DAMAGE}.</li>
 *   <li><b>Light burn:</b> any entity whose feet or head block is superheated
 *       fire is set on fire for {@link #LIGHT_IGNITE_SECONDS} and takes
 *       {@link #LIGHT_DAMAGE}.</li>
 * </ul>
 *
 * Entities with Superheated Fire Resistance have all incoming fire damage cancelled.
 */
@EventBusSubscriber(modid = CreateSuperheated.MOD_ID)
public class SuperheatedHazards {

    /** Checked on every server-side entity tick. */
    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        Entity entity = event.getEntity();
        Level level = entity.level();
        // Server only, so ignition and damage are applied once per entity tick.
        if (level.isClientSide) return;

        // Inside the superheated lava fluid: heavy burn.
        if (entity.isInFluidType(CSFluids.SUPERHEATED_LAVA_TYPE.get())) {
            superheatedBurn(entity, HEAVY_IGNITE_SECONDS, HEAVY_DAMAGE);
            // Returning here means an entity in both the lava and the fire takes only the heavy
            // burn.
            return;
        }

        // Standing in superheated fire (feet or head block): light burn.
        BlockPos feet = entity.blockPosition();
        // Only the feet block and the one above are checked, not the whole bounding box as in
        // SuperheatedBurnMarks.
        if (level.getBlockState(feet).is(CSBlocks.SUPERHEATED_FIRE.get())
                || level.getBlockState(feet.above()).is(CSBlocks.SUPERHEATED_FIRE.get())) {
            superheatedBurn(entity, LIGHT_IGNITE_SECONDS, LIGHT_DAMAGE);
        }
    }

    /** Superheated Fire Resistance cancels any fire-tagged damage. */
    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        // This matches every fire-tagged damage source, not just the superheated ones.
        if (event.getSource().is(DamageTypeTags.IS_FIRE)
                && event.getEntity().hasEffect(CSEffects.SUPERHEATED_FIRE_RESISTANCE)) {
            event.setCanceled(true);
        }
    }

    // ─── Damage shape ────────────────────────────────────────

    private static final float HEAVY_IGNITE_SECONDS = 15.0f;
    private static final float HEAVY_DAMAGE = 4.0f;

    private static final float LIGHT_IGNITE_SECONDS = 8.0f;
    private static final float LIGHT_DAMAGE = 3.0f;

    /**
     * Sets a living entity alight and deals {@code damage} of the superheated
     * lava damage type, unless it has Superheated Fire Resistance. Non-living
     * entities get vanilla lava handling instead.
     */
    public static void superheatedBurn(Entity entity, float igniteSeconds, float damage) {
        // Fire-immune entities are neither ignited nor hurt.
        if (entity.fireImmune()) return;
        if (entity instanceof LivingEntity le) {
            le.igniteForSeconds(igniteSeconds);
            if (le.hasEffect(CSEffects.SUPERHEATED_FIRE_RESISTANCE)) return; // still ignites, but takes no damage
            // This runs every tick in the source; vanilla hurt invulnerability time limits how
            // often the damage lands.
            le.hurt(CSDamageTypes.superheatedLava(entity.level()), damage);
        } else {
            // Non-living entities get the vanilla lava reaction, not the fixed damage above.
            entity.lavaHurt();
        }
    }
}
