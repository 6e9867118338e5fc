// Stand-in for Minecraft's LivingEntity: health, hurt cooldown, effects, held items.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class LivingEntity extends Entity {
    private float health = 20;
    private int invulnerableTime;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    private DamageSource lastDamageSource;
    public boolean hurt(DamageSource source, float amount) {
        // Drops every hit in the 10-tick cooldown, without armor or fire resistance; the game uses
        // 20 ticks and lets harder hits through.
        if (health <= 0 || NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source)).isCanceled() || invulnerableTime > 0) return false;
        lastDamageSource = source;
        health = Math.max(0, health - amount);
        invulnerableTime = 10;
        return true;
    }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
    public boolean hasEffect(Holder<MobEffect> e) { return effects.containsKey(e.value()); }
    public boolean addEffect(MobEffectInstance i) { effects.put(i.getEffect().value(), i); return true; }
    public ItemStack getItemInHand(InteractionHand h) { return hands.getOrDefault(h, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand h, ItemStack s) { hands.put(h, s); }
    /**
     * Always MAINHAND; the game gives OFFHAND for the off hand.
     */
    public static EquipmentSlot getSlotForHand(InteractionHand h) { return EquipmentSlot.MAINHAND; }
    public void tick() {
        super.tick();
        if (invulnerableTime > 0) invulnerableTime--;
        effects.values().removeIf(i -> !i.tick());
    }
}
