// Stand-in for Create's CreateDamageSources: the fan's lava damage source, of Create's fan_lava type (registered when first used).
package com.simibubi.create.foundation.damageTypes;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;

public class CreateDamageSources {
    public static DamageSource fanLava(Level level) {
        ResourceLocation id = ResourceLocation.parse("create:fan_lava");
        Registry<DamageType> types = Registry.byKey(Registries.DAMAGE_TYPE);
        if (!types.containsKey(id)) types.register(id, new DamageType("create.fan_lava", 0.1f));
        return new DamageSource(types.wrapAsHolder(types.get(id)));
    }
}
