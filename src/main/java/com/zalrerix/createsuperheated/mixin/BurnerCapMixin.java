/*
 * Cancels item refuelling of a blaze burner whose thermostat tier refuses the fuel's class,
 * returning false as if the fuel were not accepted. Burners with no thermostat, or with no level
 * yet, fall through to the normal method.
 */
package com.zalrerix.createsuperheated.mixin;

import com.zalrerix.createsuperheated.content.thermostat.ThermostatFuel;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatLogic;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatState;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * A burner under a thermostat refuses item fuel that its tier does not allow.
 * The fuel is rejected at {@code tryUpdateFuel}.
 */
@Mixin(BlazeBurnerBlockEntity.class)
public abstract class BurnerCapMixin {

    /**
     * At HEAD, so a refusal happens before any fuel is taken; simulated calls get the same answer.
     */
    @Inject(method = "tryUpdateFuel", at = @At("HEAD"), cancellable = true)
    private void createSuperheated$enforceCap(ItemStack stack, boolean forceOverflow, boolean simulate, CallbackInfoReturnable<Boolean> cir) {
        BlockEntity self = (BlockEntity) (Object) this;
        ThermostatState state = ThermostatLogic.get(self);
        if (!state.present()) return; // ungoverned burner: default behaviour
        Level level = self.getLevel();
        // Fuel classification needs the level, so without one the cap is not applied.
        if (level == null) return;
        if (state.tier().refuses(ThermostatFuel.classify(stack, level))) {
            cir.setReturnValue(false);
        }
    }
}
