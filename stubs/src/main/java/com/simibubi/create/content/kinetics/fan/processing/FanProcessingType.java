// Stand-in for Create's FanProcessingType: what an air current does to items and entities, and the type at a position.
package com.simibubi.create.content.kinetics.fan.processing;

import com.simibubi.create.api.registry.CreateRegistries;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public interface FanProcessingType {
    boolean isValidAt(Level level, BlockPos pos);
    int getPriority();
    boolean canProcess(ItemStack stack, Level level);
    List<ItemStack> process(ItemStack stack, Level level);
    void spawnProcessingParticles(Level level, Vec3 pos);
    void morphAirFlow(AirFlowParticleAccess particleAccess, RandomSource random);
    void affectEntity(Entity entity, Level level);
    static FanProcessingType getAt(Level level, BlockPos pos) {
        return Registry.byKey(CreateRegistries.FAN_PROCESSING_TYPE).stream().sorted(Comparator.comparingInt(FanProcessingType::getPriority).reversed())
                .filter(t -> t.isValidAt(level, pos)).findFirst().orElse(null);
    }
    interface AirFlowParticleAccess {
        void setColor(int color);
        void setAlpha(float alpha);
        void spawnExtraParticle(ParticleOptions options, float speedMultiplier);
    }
}
