// Stand-in for Minecraft's GuiGraphics: draws nothing, keeps the text it is given and a pose stack.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> texts = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    public PoseStack pose() { return pose; }
    public void flush() {}
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {}
    public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int texWidth, int texHeight) {}
    /**
     * The x passed in is returned, whereas Minecraft returns the x where the drawn text ends.
     */
    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) { texts.add(text); return x; }
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { texts.add(text.getString()); }
}
