// Stand-in for Minecraft's DamageSource: a damage type; vanilla fire types are made on first use.
package net.minecraft.world.damagesource;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class DamageSource {
    private final Holder<DamageType> type;
    public DamageSource(Holder<DamageType> type) { this.type = type; }
    public static DamageSource fire(String id) {
        Registry<DamageType> types = Registry.byKey(Registries.DAMAGE_TYPE);
        ResourceLocation loc = ResourceLocation.withDefaultNamespace(id);
        return new DamageSource(types.getHolder(loc).orElseGet(() -> {
            Holder.Reference<DamageType> h = types.register(loc, new DamageType(id, 0.1f));
            types.addTag(DamageTypeTags.IS_FIRE, List.of(h.value()));
            return h;
        }));
    }
    public DamageType type() { return type.value(); }
    public boolean is(TagKey<DamageType> tag) { return type.is(tag); }
    public boolean is(ResourceKey<DamageType> key) { return type.is(key); }
}
