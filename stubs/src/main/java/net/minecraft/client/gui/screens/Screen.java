// Stand-in for Minecraft's Screen: title, size and the init/tick/render/click hooks a screen overrides.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;
    protected Screen(Component title) { this.title = title; }
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft; this.font = minecraft.font; this.width = width; this.height = height;
        init();
    }
    protected void init() {}
    public void tick() {}
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    /**
     * Nothing is drawn here; Minecraft's screen draws a dimmed or blurred backdrop.
     */
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
    public void onClose() { minecraft.setScreen(null); }
    public boolean isPauseScreen() { return true; }
}
