// Stand-in for Minecraft's DamageTypes: keys of the host's own damage types, registered with the fire ones tagged minecraft:is_fire.
package net.minecraft.world.damagesource;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.tags.DamageTypeTags;

public class DamageTypes {
    public static final ResourceKey<DamageType> IN_FIRE = reg("in_fire", true), ON_FIRE = reg("on_fire", true), LAVA = reg("lava", true), GENERIC = reg("generic", false);
    private static ResourceKey<DamageType> reg(String id, boolean fire) {
        Registry<DamageType> r = Registry.byKey(Registries.DAMAGE_TYPE);
        Holder.Reference<DamageType> h = r.register(ResourceLocation.withDefaultNamespace(id), new DamageType(id, 0.1f));
        if (fire) r.addTag(DamageTypeTags.IS_FIRE, List.of(h.value()));
        return h.key();
    }
}
