// Stand-in for Minecraft's Bootstrap: loads the vanilla content classes.
package net.minecraft.server;

import java.util.List;

public class Bootstrap {
    /**
     * Only forces these classes to load; Minecraft's bootstrap also freezes the registries.
     */
    public static void bootStrap() {
        for (String c : List.of("core.component.DataComponents", "sounds.SoundEvents", "core.particles.ParticleTypes", "world.level.material.Fluids",
                "world.level.block.Blocks", "world.effect.MobEffects", "world.item.Items", "world.item.alchemy.Potions", "world.entity.EntityType", "world.damagesource.DamageTypes"))
            try { Class.forName("net.minecraft." + c); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
    }
}
