// Stand-in for Minecraft's DamageSource: a damage type from the registry of damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class DamageSource {
    private final Holder<DamageType> type;
    public DamageSource(Holder<DamageType> type) { this.type = type; }
    /**
     * Not in Minecraft, which builds sources from the level's DamageSources.
     */
    public static DamageSource of(ResourceKey<DamageType> key) { return new DamageSource(Registry.byKey(Registries.DAMAGE_TYPE).getHolderOrThrow(key)); }
    public DamageType type() { return type.value(); }
    public boolean is(TagKey<DamageType> tag) { return type.is(tag); }
    public boolean is(ResourceKey<DamageType> key) { return type.is(key); }
}
