// Stand-in for NeoForge's FluidType: a fluid's shared properties (light, density, temperature, sounds, ...).
package net.neoforged.neoforge.fluids;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.SoundAction;

/**
 * Keeps the builder's settings only as a raw map keyed by setter name, with none of the getters
 * NeoForge's FluidType has, such as getLightLevel or getDensity, and no defaults for settings
 * never given.
 */
public class FluidType {
    public final Map<String, Object> properties;
    public FluidType(Properties p) { properties = p.values; }

    public static class Properties {
        final Map<String, Object> values = new HashMap<>();
        public static Properties create() { return new Properties(); }
        private Properties set(String k, Object v) { values.put(k, v); return this; }
        public Properties descriptionId(String v) { return set("descriptionId", v); }
        public Properties lightLevel(int v) { return set("lightLevel", v); }
        public Properties density(int v) { return set("density", v); }
        public Properties viscosity(int v) { return set("viscosity", v); }
        public Properties temperature(int v) { return set("temperature", v); }
        public Properties canConvertToSource(boolean v) { return set("canConvertToSource", v); }
        public Properties canSwim(boolean v) { return set("canSwim", v); }
        public Properties canDrown(boolean v) { return set("canDrown", v); }
        public Properties canExtinguish(boolean v) { return set("canExtinguish", v); }
        public Properties canHydrate(boolean v) { return set("canHydrate", v); }
        public Properties canPushEntity(boolean v) { return set("canPushEntity", v); }
        public Properties supportsBoating(boolean v) { return set("supportsBoating", v); }
        public Properties pathType(PathType v) { return set("pathType", v); }
        public Properties adjacentPathType(PathType v) { return set("adjacentPathType", v); }
        public Properties motionScale(double v) { return set("motionScale", v); }
        public Properties fallDistanceModifier(float v) { return set("fallDistanceModifier", v); }
        public Properties sound(SoundAction a, SoundEvent s) { return set("sound." + a.name(), s); }
    }
}
