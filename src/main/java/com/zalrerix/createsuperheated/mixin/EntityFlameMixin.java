/*
 * Runs at the head of EntityRenderDispatcher.renderFlame. When SuperheatedFlames.shouldSwap
 * accepts the entity, it draws the blue flames and cancels the call, so the vanilla fire is not
 * drawn as well. Otherwise the vanilla flame renders unchanged.
 */
package com.zalrerix.createsuperheated.mixin;

import com.zalrerix.createsuperheated.client.SuperheatedFlames;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws the blue flames of {@link SuperheatedFlames} in place of the vanilla fire on an entity
 * that burns blue.
 */
@Mixin(EntityRenderDispatcher.class)
public abstract class EntityFlameMixin {

    /**
     * cancellable = true is what lets ci.cancel() below stop the vanilla method.
     */
    @Inject(method = "renderFlame", at = @At("HEAD"), cancellable = true)
    private void createSuperheated$blueFlame(PoseStack poseStack, MultiBufferSource source, Entity entity, Quaternionf rotation, CallbackInfo ci) {
        if (SuperheatedFlames.shouldSwap(entity)) {
            SuperheatedFlames.renderFlame(poseStack, source, entity, rotation);
            // The cancel follows the blue drawing, so an entity that burns blue gets one set of
            // flames, not two.
            ci.cancel();
        }
    }
}
