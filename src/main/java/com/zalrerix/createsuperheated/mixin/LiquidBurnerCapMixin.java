package com.zalrerix.createsuperheated.mixin;

import com.zalrerix.createsuperheated.content.thermostat.ThermostatFluid;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatFuel;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatLogic;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatState;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.mrh0.createaddition.blocks.liquid_blaze_burner.LiquidBlazeBurnerBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.simibubi.create.foundation.fluid.SmartFluidTank;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The liquid blaze burner counterpart of {@link BurnerCapMixin}: a governed
 * burner refuses fluid and item fuel its thermostat tier does not allow, and
 * superheated lava burns at SEETHING.
 */
@Mixin(LiquidBlazeBurnerBlockEntity.class)
public abstract class LiquidBurnerCapMixin {

    /**
     * The name and type must match the tank field declared in LiquidBlazeBurnerBlockEntity, or the
     * shadow fails to apply.
     */
    @Shadow
    protected FluidTank tankInventory;

    @Shadow
    protected abstract void setBlockHeat(BlazeBurnerBlock.HeatLevel heat);

    /**
     * Intake gate on the tank when it is created: a governed burner's tank
     * only accepts fluids its tier does not refuse.
     */
    @ModifyReturnValue(method = "createInventory", at = @At("RETURN"))
    private SmartFluidTank createSuperheated$capTankIntake(SmartFluidTank tank) {
        BlockEntity self = (BlockEntity) (Object) this;
        // the validator looks the state up on each check, so tier changes apply at once
        tank.setValidator(fluidStack -> {
            ThermostatState state = ThermostatLogic.get(self);
            // An ungoverned burner accepts any fluid this validator is asked about.
            if (!state.present()) return true;
            return !state.tier().refuses(ThermostatFluid.classify(fluidStack, self.getLevel()));
        });
        return tank;
    }

    /**
     * A lit burner whose tank fluid classifies as {@code SPECIAL} burns at SEETHING.
     */
    @ModifyReturnValue(method = "getHeatLevelFromFuelType", at = @At("RETURN"))
    private BlazeBurnerBlock.HeatLevel createSuperheated$superheatedLavaSeething(BlazeBurnerBlock.HeatLevel original) {
        BlockEntity self = (BlockEntity) (Object) this;
        // An unlit burner (NONE) stays unlit even with superheated lava in the tank. This hook
        // does not read the thermostat state, so it also applies to ungoverned burners.
        if (original != BlazeBurnerBlock.HeatLevel.NONE
                && ThermostatFluid.classify(tankInventory.getFluid(), self.getLevel()) == BlazeBurnerBlockEntity.FuelType.SPECIAL) {
            return BlazeBurnerBlock.HeatLevel.SEETHING;
        }
        return original;
    }

    // fluid already in the tank that the tier refuses is not burned: the burner is
    // set to heat level NONE on the server and the burning tick is skipped
    @Inject(method = "burningTick", at = @At("HEAD"), cancellable = true)
    private void createSuperheated$capFluidFuel(CallbackInfo ci) {
        BlockEntity self = (BlockEntity) (Object) this;
        ThermostatState state = ThermostatLogic.get(self);
        if (!state.present()) return;
        if (state.tier().refuses(ThermostatFluid.classify(tankInventory.getFluid(), self.getLevel()))) {
            Level level = self.getLevel();
            // Only the server changes the block state. The client still cancels the tick below, so
            // neither side runs the burning tick.
            if (level != null && !level.isClientSide) {
                setBlockHeat(BlazeBurnerBlock.HeatLevel.NONE);
            }
            // This cancels whenever the fluid is refused, even when the heat level is already
            // NONE, so a refused fluid never reaches the original burning tick.
            ci.cancel();
        }
    }

    // the item-fuel path, same cap as BurnerCapMixin
    @Inject(method = "tryUpdateFuel", at = @At("HEAD"), cancellable = true)
    private void createSuperheated$capItemFuel(ItemStack stack, boolean forceOverflow, boolean simulate, CallbackInfoReturnable<Boolean> cir) {
        BlockEntity self = (BlockEntity) (Object) this;
        ThermostatState state = ThermostatLogic.get(self);
        if (!state.present()) return;
        Level level = self.getLevel();
        // Without a level the fuel cannot be classified, so the default behaviour applies.
        if (level == null) return;
        if (state.tier().refuses(ThermostatFuel.classify(stack, level))) {
            cir.setReturnValue(false);
        }
    }
}
