package com.zalrerix.createsuperheated.client;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.SuperheatedBurnMarks;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatClientTracker;
import com.zalrerix.createsuperheated.content.thermostat.ThermostatState;
import com.zalrerix.createsuperheated.registry.CSAttachments;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

/**
 * Client game-bus listeners.
 */
@EventBusSubscriber(modid = CreateSuperheated.MOD_ID, value = Dist.CLIENT)
public class CSClientEvents {

    /** Drops stale burn marks once per client tick, by the client level's clock. */
    @SubscribeEvent
    public static void onClientTick(final ClientTickEvent.Post event) {
        if (Minecraft.getInstance().level != null)
            SuperheatedBurnMarks.sweep(Minecraft.getInstance().level.getGameTime());
    }

    /**
     * Draws each tracked burner's thermostat on its face, placed as the Ponder scene places it:
     * half a block out from the centre, turned by the face's Y rotation, half size.
     */
    @SubscribeEvent
    public static void onRenderLevel(final RenderLevelStageEvent event) {
        Minecraft mc = Minecraft.getInstance();
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES || mc.level == null)
            return;
        PoseStack poseStack = event.getPoseStack();
        Vec3 cam = event.getCamera().getPosition();
        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();
        for (BlockPos pos : ThermostatClientTracker.POSITIONS) {
            BlockEntity be = mc.level.getBlockEntity(pos);
            ThermostatState state = be == null ? ThermostatState.NONE : be.getData(CSAttachments.THERMOSTAT.get());
            if (!state.present())
                continue;
            Direction face = state.face().get();
            poseStack.pushPose();
            poseStack.translate((float) (pos.getX() - cam.x + 0.5 + face.getStepX() * 0.5), (float) (pos.getY() - cam.y + 0.5),
                    (float) (pos.getZ() - cam.z + 0.5 + face.getStepZ() * 0.5));
            poseStack.mulPose(Axis.YP.rotationDegrees(-face.toYRot()));
            poseStack.scale(0.5f, 0.5f, 0.5f);
            // The model spans 0..1, so it is centred on the point as an item display centres it.
            poseStack.translate(-0.5f, -0.5f, -0.5f);
            // Drawn at full light, as the screen draws it.
            mc.getItemRenderer().renderModelLists(mc.getModelManager().getModel(ThermostatItemRenderer.model3d(state.tier().ordinal())),
                    ItemStack.EMPTY, LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY, poseStack, buffers.getBuffer(Sheets.cutoutBlockSheet()));
            poseStack.popPose();
        }
        buffers.endBatch();
    }
}
