/*
 * Names a superheated lava damage type and builds damage sources from it.
 */
package com.zalrerix.createsuperheated.registry;

import com.zalrerix.createsuperheated.CreateSuperheated;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public class CSDamageTypes {
    public static final ResourceKey<DamageType> SUPERHEATED_LAVA = ResourceKey.create(
            Registries.DAMAGE_TYPE,
            CreateSuperheated.asResource("superheated_lava")
    );

    /**
     * Looks the type up in the level's registry on every call; only the key is declared here, so
     * the type must come from data, and a missing entry throws.
     */
    public static DamageSource superheatedLava(Level level) {
        return new DamageSource(level.registryAccess()
                .registryOrThrow(Registries.DAMAGE_TYPE)
                .getHolderOrThrow(SUPERHEATED_LAVA));
    }
}
