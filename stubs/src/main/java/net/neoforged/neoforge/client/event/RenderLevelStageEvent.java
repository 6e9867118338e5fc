// Stand-in for NeoForge's RenderLevelStageEvent: posted on the game bus at each stage of drawing the level.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.neoforged.bus.api.Event;

public class RenderLevelStageEvent extends Event {
    public enum Stage { AFTER_BLOCK_ENTITIES }
    private final Stage stage;
    private final Camera camera;
    public RenderLevelStageEvent(Stage stage, Camera camera) { this.stage = stage; this.camera = camera; }
    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return new PoseStack(); }
    public Camera getCamera() { return camera; }
}
