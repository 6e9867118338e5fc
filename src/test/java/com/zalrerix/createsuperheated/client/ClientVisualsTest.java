/*
 * Checks client visuals after one boot, using the item renderer's drawn log of each model and
 * pose. It covers the thermostat item's model per tier and display context, the mounted thermostat
 * that CSClientEvents draws on a burner face, and superheated lava's textures, fog, screen overlay
 * and the blue fire cards.
 */
package com.zalrerix.createsuperheated.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.registry.*;
import java.util.List;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.extensions.common.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class ClientVisualsTest {
    static final Minecraft MC = Minecraft.getInstance();

    @BeforeAll
    static void load() { Launcher.load(); }

    /**
     * Resolves a standalone model by path. The loop below uses model("missing") as the model that
     * no registered thermostat model may be.
     */
    static BakedModel model(String path) { return MC.getModelManager().getModel(ThermostatItemRenderer.standalone(path)); }

    static BakedModel draw(ItemStack stack, ItemDisplayContext ctx) {
        MC.getItemRenderer().renderStatic(stack, ctx, 0, 0, new PoseStack(), MC.renderBuffers().bufferSource());
        // The newest entry in the drawn log is the one this call just drew.
        return MC.getItemRenderer().drawn.get(MC.getItemRenderer().drawn.size() - 1).model();
    }

    @Test
    void thermostatItemDrawsItsTierModels() {
        for (ModelResourceLocation m : ThermostatItemRenderer.allModels())
            assertNotSame(model("missing"), MC.getModelManager().getModel(m), m.toString());
        ItemStack stack = new ItemStack(CSItems.BURNER_THERMOSTAT.get());
        // A stack with no tier component draws the flat heated model. Tier 2 draws the flat
        // superheat model in the GUI and the 3D one in first person.
        assertSame(model("thermostat_flat_heated"), draw(stack, ItemDisplayContext.GUI));
        stack.set(CSComponents.THERMOSTAT_TIER.get(), 2);
        assertSame(model("thermostat_flat_superheat"), draw(stack, ItemDisplayContext.GUI));
        assertSame(model("thermostat_3d_superheat"), draw(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND));
    }

    /**
     * Clears the log and renders a frame. It keeps only tier-1 3D thermostat draws, maps model
     * point (1, 0, 0) through each pose, and keeps results within 2 blocks of pos.
     */
    List<Vector3f> drawnAt(BlockPos pos) {
        MC.getItemRenderer().drawn.clear();
        MC.renderLevel();
        return MC.getItemRenderer().drawn.stream().filter(d -> d.model() == MC.getModelManager().getModel(ThermostatItemRenderer.model3d(1)))
                .map(d -> d.pose().transformPosition(new Vector3f(1, 0, 0))).filter(v -> v.distance(pos.getX(), pos.getY(), pos.getZ()) < 2).toList();
    }

    @Test
    void mountedThermostatIsDrawnOnItsFace() {
        BlockPos pos = new BlockPos(600, 64, 0);
        Launcher.clientLevel.setBlock(pos, AllBlocks.BLAZE_BURNER.get().defaultBlockState(), 3);
        Launcher.serverLevel.setBlock(pos, AllBlocks.BLAZE_BURNER.get().defaultBlockState(), 3);
        Launcher.serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CSItems.BURNER_THERMOSTAT.get()));
        Launcher.serverPlayer.useItemOn(pos, Direction.EAST);
        List<Vector3f> drawn = drawnAt(pos);
        assertEquals(1, drawn.size());
        // This follows CSClientEvents for the EAST face. The centre (600.5, 64.5, 0.5) moves half
        // a block to x 601. The model point (1, 0, 0) shifted by -0.5 and halved becomes (0.25,
        // -0.25, -0.25). Turning it 90 degrees about Y gives (-0.25, -0.25, -0.25), so the point
        // is (600.75, 64.25, 0.25) when the camera is at the origin.
        assertTrue(drawn.get(0).distance(600.75f, 64.25f, 0.25f) < 1e-4, drawn.toString());
        Launcher.serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, AllItems.WRENCH.asStack());
        Launcher.serverPlayer.useItemOn(pos, Direction.EAST);
        // Using a wrench on the same face takes the thermostat off, so nothing is drawn.
        assertEquals(List.of(), drawnAt(pos));
    }

    @Test
    void superheatedLavaTexturesFogAndOverlays() {
        IClientFluidTypeExtensions ext = RegisterClientExtensionsEvent.FLUID_TYPES.get(CSFluids.SUPERHEATED_LAVA_TYPE.get());
        assertEquals(CreateSuperheated.asResource("fluid/superheated_lava_still"), ext.getStillTexture());
        assertEquals(CreateSuperheated.asResource("fluid/superheated_lava_flow"), ext.getFlowingTexture());
        assertEquals(new Vector3f(0.78f, 0.90f, 1.00f), ext.modifyFogColor(new Camera(), 0, MC.level, 8, 0, new Vector3f()));
        AABB box = MC.player.getBoundingBox();
        BlockPos lava = new BlockPos(600, 65, 10);
        MC.level.setBlock(lava, CSBlocks.SUPERHEATED_LAVA_BLOCK.get().defaultBlockState(), 3);
        // With its feet at y 64, the player has its head inside the lava block at y 65, which
        // triggers the fluid overlay.
        MC.player.setPos(600.5, 64, 10.5);
        var fire = MC.renderBuffers().bufferSource().vertices;
        for (int burning : new int[] {0, 100}) {
            MC.player.setRemainingFireTicks(burning);
            ScreenEffectRenderer.fluidOverlays.clear();
            fire.clear();
            MC.renderLevel();
            assertEquals(List.of(CreateSuperheated.asResource("textures/misc/superheated_lava_overlay.png")), ScreenEffectRenderer.fluidOverlays);
            // The lava overlay shows in both cases. In the translucent cull sheet, the not-burning
            // frame records 8 vertices, which matches the two four-vertex cards of
            // SuperheatedFireOverlay. The burning frame records none.
            assertEquals(burning > 0 ? null : 8, fire.get(Sheets.translucentCullBlockSheet()));
        }
        MC.player.setRemainingFireTicks(0);
        MC.level.removeBlock(lava, false);
        // Puts the player back at the centre of its saved box, so later tests start from the same
        // position.
        MC.player.setPos((box.minX + box.maxX) / 2, box.minY, (box.minZ + box.maxZ) / 2);
    }
}
