/*
 * Client screen for choosing one of three thermostat tiers for the burner at a fixed block
 * position, showing that burner's remaining burn time or heat level. Every few ticks it asks the
 * server for burn info; acceptBurnInfo stores the reply and render reads it. Clicking a tier
 * changes the local selection at once and sends it to the server. The highlighted button and the
 * 3D preview both follow that local selection. The panel origin is set in init, and every draw and
 * hit test is offset from it.
 */
package com.zalrerix.createsuperheated.client;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatTier;
import com.zalrerix.createsuperheated.network.RequestBurnInfoPayload;
import com.zalrerix.createsuperheated.network.SetThermostatTierPayload;
import com.zalrerix.createsuperheated.registry.CSComponents;
import com.zalrerix.createsuperheated.registry.CSItems;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.PacketDistributor;

public class ThermostatScreen extends Screen {
    private static final String TEX = "textures/gui/burner_thermostat/";
    private static final ResourceLocation BG = CreateSuperheated.asResource(TEX + "burner_thermostat_gui.png");
    /**
     * Indexed by button slot, which also serves as the tier ordinal, so the order must match BTN_X
     * and ThermostatTier.
     */
    private static final ResourceLocation[] BUTTON = {
        CreateSuperheated.asResource(TEX + "burner_thermostat_button_smouldering.png"),
        CreateSuperheated.asResource(TEX + "burner_thermostat_button_heated.png"),
        CreateSuperheated.asResource(TEX + "burner_thermostat_button_superheated.png")
    };
    private static final ResourceLocation[] BUTTON_ACTIVE = {
        CreateSuperheated.asResource(TEX + "burner_thermostat_button_smouldering_activated.png"),
        CreateSuperheated.asResource(TEX + "burner_thermostat_button_heated_activated.png"),
        CreateSuperheated.asResource(TEX + "burner_thermostat_button_superheated_activated.png")
    };
    private static final ResourceLocation WIDGETS = CreateSuperheated.asResource(TEX + "widgets.png");
    /// Total size of the widget sheet.
    private static final int WIDGETS_W = 125;
    private static final int WIDGETS_H = 52;
    /// Nine-slice cell size of a button variant (18×18 within the sheet).
    private static final int WIDGET_BTN = 18;
    /**
     * Source columns of the normal, hover and active cells in the widget sheet, each cell
     * WIDGET_BTN wide.
     */
    private static final int WIDGET_U_NORMAL = 0;
    private static final int WIDGET_U_HOVER = 18;
    private static final int WIDGET_U_ACTIVE = 72;
    /// Exit icon sprite inside the widget sheet.
    private static final int CHECK_ICON_U = 1;
    private static final int CHECK_ICON_V = 23;
    private static final int CHECK_ICON_W = 10;
    private static final int CHECK_ICON_H = 9;

    private static final int TEX_W = 241, TEX_H = 127;     // background texture
    private static final int TITLE_CX = 95, TITLE_Y = 13;
    private static final int BTN_Y = 27, BTN_SIZE = 44, BTN_TEX = 40; // blaze 40px, offset 2
    /**
     * Left edges relative to the panel, 51 px apart, so the 44-px buttons leave 7-px gaps.
     */
    private static final int[] BTN_X = {23, 74, 125};
    private static final int INFO_CX = 81, INFO_Y = 91;
    /**
     * The exit button equals the sheet's 18-px cell, so it is drawn 1:1 without nine-slicing.
     */
    private static final int CHECK_X = 161, CHECK_Y = 87, CHECK_SIZE = 18;
    // 3D thermostat preview, centred in the panel's right blank area (PNG y=68).
    private static final int MODEL_CX = 207, MODEL_CY = 68;
    /**
     * Scale turns the model's 0..1 block space into 80 GUI pixels.
     */
    private static final float MODEL_SCALE = 80.0f;
    private static final float MODEL_ROT_X = 30.0f;
    private static final float MODEL_ROT_Y = 150.0f;
    private static final float MODEL_ROT_Z = 15.0f;

    private final BlockPos pos;
    /**
     * Updated locally by choose and never confirmed by the server in this screen.
     */
    private ThermostatTier selected;
    private int left, top;
    /**
     * Stays -1 until the first reply; any value of 0 or less falls back to the heat label, and
     * Integer.MAX_VALUE marks a creative burner.
     */
    private int burnTime = -1;
    private boolean superheated;
    /**
     * Starts at 0 so the first tick sends a request straight away.
     */
    private int pollTimer;

    public ThermostatScreen(BlockPos pos, ThermostatTier current) {
        super(Component.translatable("gui.create_superheated.thermostat.title"));
        this.pos = pos;
        this.selected = current;
    }

    @Override
    protected void init() {
        // Centres the panel; with a 427-px-wide screen, (427 - 241) / 2 = 93, and odd leftovers
        // round down.
        this.left = (this.width - TEX_W) / 2;
        this.top = (this.height - TEX_H) / 2;
    }

    @Override
    public void tick() {
        // Checking before the decrement means that after a reset to 10, ticks see 10 down to 1 and
        // then fire at 0, so a request goes out every 11 ticks.
        if (pollTimer-- <= 0) {
            pollTimer = 10;
            PacketDistributor.sendToServer(new RequestBurnInfoPayload(pos));
        }
    }

    /// Receives fresh burner state; ignored unless it is for this screen's position.
    public void acceptBurnInfo(BlockPos which, int ticks, boolean superheatedNow) {
        // Replies for any other position are dropped, so they cannot overwrite this burner's
        // readings.
        if (which.equals(pos)) {
            this.burnTime = ticks;
            this.superheated = superheatedNow;
        }
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        renderBackground(g, mouseX, mouseY, partialTick);
        // Source size equals texture size, so the whole PNG is drawn at 1:1.
        g.blit(BG, left, top, 0, 0, TEX_W, TEX_H, TEX_W, TEX_H);

        g.drawCenteredString(font, this.title, left + TITLE_CX, top + TITLE_Y, 0xFFFFFF);

        // three level buttons on a nine-slice frame: hover/selected tier → blaze
        // image on the plate.
        int blazeInset = (BTN_SIZE - BTN_TEX) / 2;
        for (int i = 0; i < BTN_X.length; i++) {
            int bx = left + BTN_X[i], by = top + BTN_Y;
            boolean active = (i == selected.ordinal());
            boolean hovered = inRect(mouseX, mouseY, bx, by, BTN_SIZE, BTN_SIZE);
            // Active takes priority over hover, so the selected button keeps its look under the
            // cursor.
            int u = active ? WIDGET_U_ACTIVE : (hovered ? WIDGET_U_HOVER : WIDGET_U_NORMAL);
            nineSliceButton(g, u, bx, by, BTN_SIZE, BTN_SIZE);

            ResourceLocation blaze = active ? BUTTON_ACTIVE[i] : BUTTON[i];
            g.blit(blaze, bx + blazeInset, by + blazeInset, BTN_TEX, BTN_TEX,
                   0, 0, BTN_TEX, BTN_TEX, BTN_TEX, BTN_TEX);
            if (active) {
                // Placed at by + BTN_SIZE, just below the button's bottom edge.
                g.drawCenteredString(font,
                        Component.translatable("gui.create_superheated.thermostat.selected"),
                        bx + BTN_SIZE / 2, by + BTN_SIZE, 0xFFFFFFFF);
            }
        }

        BlazeBurnerBlock.HeatLevel heat = currentHeat();
        // The colour follows the heat level even when the text shows burn time.
        g.drawCenteredString(font, infoLine(heat), left + INFO_CX, top + INFO_Y, heatColor(heat));

        // exit button
        int chx = left + CHECK_X, chy = top + CHECK_Y;
        boolean checkHover = inRect(mouseX, mouseY, chx, chy, CHECK_SIZE, CHECK_SIZE);
        g.blit(WIDGETS, chx, chy, CHECK_SIZE, CHECK_SIZE, checkHover ? WIDGET_BTN : 0, 0,
               WIDGET_BTN, WIDGET_BTN, WIDGETS_W, WIDGETS_H);
        // the exit icon centred inside the 18×18 button
        g.blit(WIDGETS, chx + (CHECK_SIZE - CHECK_ICON_W) / 2,
               chy + (CHECK_SIZE - CHECK_ICON_H) / 2, CHECK_ICON_W, CHECK_ICON_H,
               CHECK_ICON_U, CHECK_ICON_V, CHECK_ICON_W, CHECK_ICON_H, WIDGETS_W, WIDGETS_H);

        // Drawn last because renderModel flushes the GUI batch and changes lighting.
        renderModel(g, left + MODEL_CX, top + MODEL_CY);
    }

    /// Draws a {@value #WIDGET_BTN}-px button cell at source column {@code u} of
    /// the widget sheet, stretched to {@code w}×{@code h} on screen, without
    /// distorting the corners.
    private static void nineSliceButton(GuiGraphics g, int u, int x, int y, int w, int h) {
        // With 4-px corners, the cell's 10-px middle (18 - 8) stretches to 36 px on a 44-px
        // button, and the corners stay unscaled.
        final int s = WIDGET_BTN, c = 4;
        // corners
        g.blit(WIDGETS, x, y, c, c, u, 0, c, c, WIDGETS_W, WIDGETS_H);
        g.blit(WIDGETS, x + w - c, y, c, c, u + s - c, 0, c, c, WIDGETS_W, WIDGETS_H);
        g.blit(WIDGETS, x, y + h - c, c, c, u, s - c, c, c, WIDGETS_W, WIDGETS_H);
        g.blit(WIDGETS, x + w - c, y + h - c, c, c, u + s - c, s - c, c, c, WIDGETS_W, WIDGETS_H);
        // edges
        g.blit(WIDGETS, x + c, y, w - 2 * c, c, u + c, 0, s - 2 * c, c, WIDGETS_W, WIDGETS_H);
        g.blit(WIDGETS, x + c, y + h - c, w - 2 * c, c, u + c, s - c, s - 2 * c, c, WIDGETS_W, WIDGETS_H);
        g.blit(WIDGETS, x, y + c, c, h - 2 * c, u, c, c, s - 2 * c, WIDGETS_W, WIDGETS_H);
        g.blit(WIDGETS, x + w - c, y + c, c, h - 2 * c, u + s - c, c, c, s - 2 * c, WIDGETS_W, WIDGETS_H);
        // centre
        g.blit(WIDGETS, x + c, y + c, w - 2 * c, h - 2 * c, u + c, c, s - 2 * c, s - 2 * c, WIDGETS_W, WIDGETS_H);
    }

    /// Renders the current tier's baked model at ({@code cx}, {@code cy}).
    private void renderModel(GuiGraphics g, int cx, int cy) {
        Minecraft mc = Minecraft.getInstance();
        ItemStack stack = new ItemStack(CSItems.BURNER_THERMOSTAT.get());
        // The tier ordinal is written into the stack so the stack matches the model picked for the
        // same ordinal.
        stack.set(CSComponents.THERMOSTAT_TIER.get(), selected.ordinal());
        BakedModel model = mc.getModelManager().getModel(ThermostatItemRenderer.model3d(selected.ordinal()));

        PoseStack pose = g.pose();
        pose.pushPose();
        // z = 150 lifts the model in front of the flat panel.
        pose.translate(cx, cy, 150.0f);
        // Y is negated because GUI y grows downward while model y grows upward.
        pose.scale(MODEL_SCALE, -MODEL_SCALE, MODEL_SCALE);

        pose.mulPose(Axis.ZP.rotationDegrees(MODEL_ROT_Z));
        pose.mulPose(Axis.XP.rotationDegrees(MODEL_ROT_X));
        pose.mulPose(Axis.YP.rotationDegrees(MODEL_ROT_Y));
        // Applied after the rotations, this puts the unit cube's centre at the pivot, so the model
        // turns about its middle.
        pose.translate(-0.5f, -0.5f, -0.5f);

        // Draw the GuiGraphics batch first so the baked-model quads go in order.
        g.flush();
        Lighting.setupFor3DItems();
        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();
        VertexConsumer consumer = ItemRenderer.getFoilBufferDirect(
                buffers, Sheets.cutoutBlockSheet(), true, false);
        // Full block and sky light, so the preview never looks dark.
        mc.getItemRenderer().renderModelLists(model, stack, LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY,
                pose, consumer);
        // Submits the model quads now, before the pose is popped and GUI drawing resumes.
        buffers.endBatch();
        Lighting.setupForFlatItems();
        pose.popPose();
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only the left button is handled here; other buttons go to the superclass.
        if (button == 0) {
            for (int i = 0; i < BTN_X.length; i++) {
                if (inRect(mouseX, mouseY, left + BTN_X[i], top + BTN_Y, BTN_SIZE, BTN_SIZE)) {
                    // byIndex(i) maps the slot to its tier, the same index used for the textures.
                    choose(ThermostatTier.byIndex(i));
                    return true;
                }
            }
            if (inRect(mouseX, mouseY, left + CHECK_X, top + CHECK_Y, CHECK_SIZE, CHECK_SIZE)) {
                onClose();
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    private void choose(ThermostatTier tier) {
        this.selected = tier;
        // Only the ordinal is sent, so the server side must map it with the same ordering.
        PacketDistributor.sendToServer(new SetThermostatTierPayload(pos, tier.ordinal()));
    }

    private Component infoLine(BlazeBurnerBlock.HeatLevel heat) {
        // Integer.MAX_VALUE is treated as infinite fuel and shown with the creative label.
        if (burnTime == Integer.MAX_VALUE) {
            return Component.translatable("tooltip.create_superheated.burner.creative");
        }
        if (burnTime > 0) {
            // Ticks become whole seconds rounded up at 20 per second: 1250 ticks gives 1269 / 20 =
            // 63, shown as "1:03".
            int total = (burnTime + 19) / 20;
            Component time = Component.literal(String.format("%d:%02d", total / 60, total % 60));
            return Component.translatable("tooltip.create_superheated.burner.burn_time", time);
        }
        // Reached for 0 or below, including the initial -1 before any reply.
        return heatLabel(heat);
    }

    private BlazeBurnerBlock.HeatLevel currentHeat() {
        // The level is null when no world is loaded; a missing level, or a block without
        // HEAT_LEVEL, reports NONE.
        Level level = Minecraft.getInstance().level;
        if (level != null) {
            BlockState state = level.getBlockState(pos);
            if (state.hasProperty(BlazeBurnerBlock.HEAT_LEVEL))
                return state.getValue(BlazeBurnerBlock.HEAT_LEVEL);
        }
        return BlazeBurnerBlock.HeatLevel.NONE;
    }

    private Component heatLabel(BlazeBurnerBlock.HeatLevel heat) {
        // The translation key ends with the heat level's serialized name.
        return Component.translatable("tooltip.create_superheated.burner.heat." + heat.getSerializedName());
    }

    private static int heatColor(BlazeBurnerBlock.HeatLevel heat) {
        // Levels not listed here, such as none, fall to grey.
        return switch (heat.getSerializedName()) {
            case "smouldering" -> 0xFFE0913A;
            case "fading"      -> 0xFFE0A050;
            case "kindled"     -> 0xFFFFB733;
            case "seething"    -> 0xFF35C7FF;
            default            -> 0xFF9AA0A6;
        };
    }

    private static boolean inRect(double mx, double my, int x, int y, int w, int h) {
        // Half-open bounds: a button at x = 100 with width 44 covers 100 to 143, so adjacent edges
        // never overlap.
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
