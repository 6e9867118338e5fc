// Stand-in for Minecraft's client: the client level, player, open screen (ticked, clicked, drawn), the render helpers and the level's render.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.ModelManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel level;
    public LocalPlayer player;
    public Screen screen;
    public final Font font = new Font();
    private final Window window = new Window();
    private final ModelManager modelManager = new ModelManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public static Minecraft getInstance() { return INSTANCE; }
    public void setScreen(Screen s) {
        screen = s;
        // The old screen gets no removed call here, unlike Minecraft, which calls removed on the
        // screen it replaces.
        if (s != null) s.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }
    public void tick() {
        if (level != null) level.tick();
        if (screen != null) screen.tick();
        // Only the Post tick event is posted; NeoForge also posts a Pre event before the client
        // ticks.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
    public boolean click(double x, double y, int button) { return screen != null && screen.mouseClicked(x, y, button); }
    public GuiGraphics render(int mouseX, int mouseY) { GuiGraphics g = new GuiGraphics(); if (screen != null) screen.render(g, mouseX, mouseY, 0); return g; }
    public void renderLevel() {
        // Each stage event gets a fresh camera at the origin, with none of the frame, matrix or
        // frustum data the real event carries.
        for (var s : RenderLevelStageEvent.Stage.values()) NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(s, new Camera()));
        ScreenEffectRenderer.renderScreenEffect(this, new PoseStack());
    }
    public ModelManager getModelManager() { return modelManager; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public RenderBuffers renderBuffers() { return renderBuffers; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
    public EntityModelSet getEntityModels() { return entityModels; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
}
