package com.zalrerix.createsuperheated.mixin;

import com.zalrerix.createsuperheated.CSConfig;
import com.zalrerix.createsuperheated.registry.CSTags;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalBooleanRef;
import com.simibubi.create.content.fluids.spout.FillingBySpout;

import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Unit;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds fireproofing with superheated lava to the spout, see
 * {@link CSConfig#FIREPROOFING_ENABLED}.
 *
 * Widens three static gates of {@link FillingBySpout}:
 * <ul>
 *   <li>{@code canItemBeFilled()}: also accepts every fireproofable item.</li>
 *   <li>{@code getRequiredAmountForItem()}: flat {@link CSConfig#FIREPROOFING_AMOUNT}
 *   mB for fireproofable items that have no cost of their own.</li>
 *   <li>{@code fillItem()}: if the normal filling left the item unchanged, one
 *   item is consumed and returned as a fresh fire-resistant copy.</li>
 * </ul>
 */
@Mixin(FillingBySpout.class)
public class FireproofSpoutMixin {

    // The items we fireproof: not empty, not already fire-resistant, not blocks.
    private static boolean createSuperheated$fireproofable(ItemStack stack) {
        // The config flag is checked first, so turning it off disables all three hooks below.
        return CSConfig.FIREPROOFING_ENABLED.get()
                && !stack.isEmpty()
                && !stack.has(DataComponents.FIRE_RESISTANT)
                && !(stack.getItem() instanceof BlockItem);
    }

    @ModifyReturnValue(method = "canItemBeFilled", at = @At("RETURN"))
    private static boolean createSuperheated$anyItemFillable(boolean original, @Local(argsOnly = true) ItemStack stack) {
        // This only widens the check: items Create can already fill stay fillable.
        return original || createSuperheated$fireproofable(stack);
    }

    @ModifyReturnValue(method = "getRequiredAmountForItem", at = @At("RETURN"))
    private static int createSuperheated$fireproofCost(int original, @Local(argsOnly = true) ItemStack stack,
            @Local(argsOnly = true) FluidStack fluid) {
        // only when there is no cost already, and only with superheated lava
        if (original <= 0 && createSuperheated$fireproofable(stack) && fluid.is(CSTags.SUPERHEATED_LAVA)) {
            return CSConfig.FIREPROOFING_AMOUNT.get();
        }
        return original;
    }

    @Inject(method = "fillItem", at = @At("HEAD"))
    private static void createSuperheated$handedLava(Level level, int requiredAmount, ItemStack stack,
            FluidStack availableFluid, CallbackInfoReturnable<ItemStack> cir, @Share("lava") LocalBooleanRef lava) {
        // the normal filling takes its cost out of availableFluid, so note the fluid as it was handed in
        lava.set(availableFluid.is(CSTags.SUPERHEATED_LAVA));
    }

    @Inject(method = "fillItem", at = @At("RETURN"), cancellable = true)
    private static void createSuperheated$fireproof(Level level, int requiredAmount, ItemStack stack,
            FluidStack availableFluid, CallbackInfoReturnable<ItemStack> cir, @Share("lava") LocalBooleanRef lava) {
        if (!createSuperheated$fireproofable(stack) || !lava.get()) {
            return; // not ours, or not superheated lava
        }
        // if the normal filling already produced something else, leave it alone
        ItemStack result = cir.getReturnValue();
        // Empty, or the same item still without fire resistance, means no other filling happened.
        // Any other result belongs to a normal recipe and is returned as it is.
        boolean unchanged = result.isEmpty()
                || (ItemStack.isSameItem(result, stack) && !result.has(DataComponents.FIRE_RESISTANT));
        if (!unchanged) {
            return;
        }
        // consume one and hand back a fire-resistant copy of it
        ItemStack fireproofed = stack.copyWithCount(1);
        fireproofed.set(DataComponents.FIRE_RESISTANT, Unit.INSTANCE);
        stack.shrink(1);
        cir.setReturnValue(fireproofed);
    }
}
