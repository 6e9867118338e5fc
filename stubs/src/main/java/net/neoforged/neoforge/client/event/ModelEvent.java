// Stand-in for NeoForge's ModelEvent: model registration events on the mod bus.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ModelEvent extends Event implements IModBusEvent {
    public static class RegisterAdditional extends ModelEvent {
        public final Set<ModelResourceLocation> models = new LinkedHashSet<>();
        public void register(ModelResourceLocation model) { models.add(model); }
    }
}
