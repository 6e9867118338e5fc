// Stand-in for Ponder's PonderIndex: keeps the plugins added to it and what they register, and plays a storyboard in a scene world of its own.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.List;
import net.createmod.ponder.api.registration.*;
import net.createmod.ponder.api.scene.*;
import net.minecraft.world.level.Level;
import net.minecraft.resources.ResourceLocation;

public class PonderIndex {
    public static final List<PonderPlugin> PLUGINS = new ArrayList<>();
    public static final PonderSceneRegistrationHelper<ResourceLocation> SCENES = new PonderSceneRegistrationHelper<>();
    public static final PonderTagRegistrationHelper<ResourceLocation> TAGS = new PonderTagRegistrationHelper<>();
    public static void addPlugin(PonderPlugin plugin) { PLUGINS.add(plugin); }
    public static PonderScene play(PonderSceneRegistrationHelper.StoryBoard<?> b) { PonderScene s = new PonderScene(new Level(Level.OVERWORLD, true), b.modId()); b.board().program(new SceneBuilder(s), new SceneBuildingUtil()); return s; }
    public static void registerAll() { for (PonderPlugin p : PLUGINS) { SCENES.modId = p.getModId(); p.registerScenes(SCENES); p.registerTags(TAGS); } }
}
