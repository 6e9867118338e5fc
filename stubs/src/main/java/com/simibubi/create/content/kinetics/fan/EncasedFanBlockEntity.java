// Stand-in for Create's EncasedFanBlockEntity: a running fan whose air current processes depot items, affects entities and shows its particles along its direction.
package com.simibubi.create.content.kinetics.fan;

import com.simibubi.create.content.kinetics.fan.processing.FanProcessingType;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class EncasedFanBlockEntity extends SmartBlockEntity {
    public static final BlockEntityType<EncasedFanBlockEntity> TYPE = type("create:encased_fan");
    public Direction direction = Direction.UP;
    public int range = 5;
    public EncasedFanBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }
    @Override public void tick() {
        FanProcessingType type = null;
        for (int i = 1; i <= range; i++) {
            BlockPos p = worldPosition.offset(direction.getStepX() * i, direction.getStepY() * i, direction.getStepZ() * i);
            type = Optional.ofNullable(FanProcessingType.getAt(level, p)).orElse(type);
            if (type == null) continue;
            // Only extra particles appear here, because setColor and setAlpha ignore their values,
            // while Create also tints the air flow.
            if (level.isClientSide) type.morphAirFlow(new FanProcessingType.AirFlowParticleAccess() { // the air flow's particles
                public void setColor(int color) {}
                public void setAlpha(float alpha) {}
                public void spawnExtraParticle(ParticleOptions o, float speed) { level.addParticle(o, p.getX() + .5, p.getY() + .5, p.getZ() + .5, 0, speed, 0); }
            }, level.random);
            if (level.getBlockEntity(p) instanceof DepotBlockEntity depot) {
                List<ItemStack> out = new ArrayList<>();
                for (ItemStack s : depot.items) {
                    if (level.isClientSide && type.canProcess(s, level)) type.spawnProcessingParticles(level, net.minecraft.world.phys.Vec3.atCenterOf(p));
                    // Each matching stack is processed at once on every tick, with no processing
                    // time as in Create.
                    List<ItemStack> r = type.canProcess(s, level) ? type.process(s, level) : null;
                    out.addAll(r == null ? List.of(s) : r);
                }
                depot.items = out;
            }
            for (Entity e : List.copyOf(level.entities)) if (e.blockPosition().equals(p)) type.affectEntity(e, level);
        }
    }
}
