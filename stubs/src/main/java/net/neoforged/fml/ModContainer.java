// Stand-in for NeoForge's ModContainer: a loaded mod's id, mod bus and configs.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    public final String modId;
    public final IEventBus bus;
    public final List<ModConfig> configs = new ArrayList<>();
    public ModContainer(String modId, IEventBus bus) { this.modId = modId; this.bus = bus; }
    /**
     * Only listed here; NeoForge's config tracker also loads and saves it.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml")); }
}
