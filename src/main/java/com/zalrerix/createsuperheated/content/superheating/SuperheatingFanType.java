/*
 * Defines a Create fan processing type that applies superheating recipes to items carried by a
 * fan's air stream wherever it passes a catalyst fluid or block. canProcess and process both go
 * through find, so an item is processed only when a superheating recipe matches it. Entities
 * caught in the stream get burn marks on the client and are set alight and damaged on the server.
 * The two particle methods only change visuals.
 */
package com.zalrerix.createsuperheated.content.superheating;

import com.zalrerix.createsuperheated.content.SuperheatedBurnMarks;
import com.zalrerix.createsuperheated.registry.CSRecipeTypes;
import com.zalrerix.createsuperheated.registry.CSTags;
import com.simibubi.create.content.kinetics.fan.processing.FanProcessingType;
import com.simibubi.create.foundation.damageTypes.CreateDamageSources;
import com.simibubi.create.foundation.recipe.RecipeApplier;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SuperheatingFanType implements FanProcessingType {

    // Active where the fan passes through a tagged catalyst fluid or block.
    @Override
    public boolean isValidAt(Level level, BlockPos pos) {
        if (level.getFluidState(pos).is(CSTags.SUPERHEATING_FLUID_CATALYSTS)) return true;
        return level.getBlockState(pos).is(CSTags.SUPERHEATING_BLOCK_CATALYSTS);
    }

    @Override
    public int getPriority() {
        return 350;
    }

    @Override
    public boolean canProcess(ItemStack stack, Level level) {
        // Uses the same lookup as process, so the two agree for a given stack and level.
        return find(stack, level).isPresent();
    }

    @Override
    public List<ItemStack> process(ItemStack stack, Level level) {
        // When no superheating recipe matches, the result is null rather than an empty list.
        return find(stack, level)
                .map(holder -> RecipeApplier.applyRecipeOn(level, stack, holder.value(), true))
                .orElse(null);
    }

    @Override
    public void spawnProcessingParticles(Level level, Vec3 pos) {
        // Only about one call in eight spawns a flame, since nextInt(8) returns 0 with chance 1/8.
        if (level.random.nextInt(8) != 0)
            return;
        // The flame is offset up to a quarter block each way horizontally (a random value in
        // [-0.5, 0.5) times 0.5), sits half a block up, and moves upward at 1/16.
        level.addParticle(ParticleTypes.SOUL_FIRE_FLAME,
                pos.x + (level.random.nextFloat() - .5f) * .5f, pos.y + .5f, pos.z + (level.random.nextFloat() - .5f) * .5f,
                0, 1 / 16f, 0);
    }

    // Pale blue stream with occasional soul-fire and end-rod particles.
    @Override
    public void morphAirFlow(AirFlowParticleAccess particleAccess, RandomSource random) {
        particleAccess.setColor(0xA8E4FF);
        particleAccess.setAlpha(1f);
        // The two extra particles are rolled independently at 1 in 32 each, so both can appear on
        // the same call.
        if (random.nextFloat() < 1 / 32f)
            particleAccess.spawnExtraParticle(ParticleTypes.SOUL_FIRE_FLAME, .125f);
        if (random.nextFloat() < 1 / 32f)
            particleAccess.spawnExtraParticle(ParticleTypes.END_ROD, .125f);
    }

    @Override
    public void affectEntity(Entity entity, Level level) {
        // On the client the entity only gets burn marks; fire and damage are applied on the server
        // alone.
        if (level.isClientSide) {
            SuperheatedBurnMarks.mark(entity);
            return;
        }
        // Fire-immune entities skip both the ignition and the damage.
        if (entity.fireImmune())
            return;
        entity.igniteForSeconds(10);
        entity.hurt(CreateDamageSources.fanLava(level), 4);
    }

    private static Optional<RecipeHolder<SuperheatingRecipe>> find(ItemStack stack, Level level) {
        // Wraps the stack as a single-item input and asks the recipe manager for a matching recipe
        // of the superheating type.
        return level.getRecipeManager()
                .getRecipeFor(CSRecipeTypes.SUPERHEATING_TYPE.get(), new SingleRecipeInput(stack), level);
    }
}
