// Stand-in for NeoForge's LivingIncomingDamageEvent: posted before a living entity is hurt; cancelling stops the damage.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.*;

public class LivingIncomingDamageEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity;
    private final DamageSource source;
    public LivingIncomingDamageEvent(LivingEntity entity, DamageSource source) { this.entity = entity; this.source = source; }
    public LivingEntity getEntity() { return entity; }
    public DamageSource getSource() { return source; }
}
