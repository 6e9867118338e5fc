// Stand-in for Minecraft's ModelManager: baked models by id; unknown ids give the missing model.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.Map;

public class ModelManager {
    public final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
    private final BakedModel missing = new BakedModel() {};
    public BakedModel getModel(ModelResourceLocation id) { return models.getOrDefault(id, missing); }
}
