/*
 * Runs the burner thermostat through player clicks, server and client ticks, the screen and tier
 * payloads. The tests cover mounting, sneak-cycling tiers, wrench removal, refusing fuel above the
 * tier cap, moving to a free face, warning when boxed in, and clearing state when the server
 * stops. click puts a fresh stack of n items in the main hand, sets sneaking and uses it on a
 * face. It returns that stack, so a test can see how many items were used. msg reads the player's
 * latest chat line, and st reads the burner's thermostat state.
 */
package com.zalrerix.createsuperheated.content.thermostat;

import static com.zalrerix.createsuperheated.content.thermostat.ThermostatTier.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity.FuelType;
import com.zalrerix.createsuperheated.client.ThermostatScreen;
import com.zalrerix.createsuperheated.registry.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import com.zalrerix.createsuperheated.network.SetThermostatTierPayload;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;

class ThermostatTest {
    static ServerLevel sl;
    static Player sp;
    static Item thermo;

    @BeforeAll
    static void load() {
        Launcher.load();
        sl = Launcher.serverLevel; sp = Launcher.serverPlayer; thermo = CSItems.BURNER_THERMOSTAT.get();
    }

    static BlazeBurnerBlockEntity burner(Level l, BlockPos p) {
        l.setBlock(p, AllBlocks.BLAZE_BURNER.get().defaultBlockState(), 3);
        return (BlazeBurnerBlockEntity) l.getBlockEntity(p);
    }

    static ItemStack click(Player pl, BlockPos p, Direction f, ItemLike item, int n, boolean sneak) {
        ItemStack s = new ItemStack(item, n);
        pl.setItemInHand(InteractionHand.MAIN_HAND, s);
        pl.setShiftKeyDown(sneak);
        pl.useItemOn(p, f);
        return s;
    }

    static String msg() { return sp.messages.get(sp.messages.size() - 1).getString(); }

    static ThermostatState st(BlazeBurnerBlockEntity b) { return ThermostatLogic.get(b); }

    @Test
    void mountRetuneRemove() {
        BlockPos p = new BlockPos(200, 64, 0);
        var b = burner(sl, p);
        // Mirrors the burner in the client level, where the sand sneak-click below opens the
        // screen.
        burner(Launcher.clientLevel, p);
        // Mounting uses one of the two items and fits the thermostat on the clicked north face
        // with NONE's tier.
        assertEquals(1, click(sp, p, NORTH, thermo, 2, false).getCount());
        assertEquals(ThermostatState.NONE.withFace(NORTH), st(b));
        // Each sneak-click with a thermostat moves to the next tier in this order. The chat
        // message names the tier with only its first letter capitalised, so SUPERHEAT reads
        // "Superheat".
        for (var t : List.of(SUPERHEAT, SMOULDERING, HEATED)) {
            click(sp, p, NORTH, thermo, 1, true);
            assertEquals(t, st(b).tier());
            assertEquals("Thermostat set to " + t.name().charAt(0) + t.name().substring(1).toLowerCase(), msg());
        }
        // A client sneak-click with an ordinary item on a mounted burner opens the thermostat
        // screen.
        click(Launcher.clientPlayer, p, NORTH, Items.SAND, 1, true);
        assertInstanceOf(ThermostatScreen.class, Minecraft.getInstance().screen);
        Minecraft.getInstance().setScreen(null);
        // Sneak-clicking with the wrench removes the thermostat and drops exactly one thermostat
        // item one block above the burner; that drop is the level's newest entity.
        click(sp, p, NORTH, AllItems.WRENCH.get(), 1, true);
        assertFalse(st(b).present());
        ItemEntity drop = (ItemEntity) sl.entities.get(sl.entities.size() - 1);
        assertEquals(p.above(), drop.blockPosition());
        assertTrue(drop.getItem().is(thermo) && drop.getItem().getCount() == 1);
        // In creative mode the stack is not used up. With a yaw of 90, a click on the top face
        // mounts the thermostat on the east face.
        sp.creative = true;
        sp.setYRot(90);
        assertEquals(1, click(sp, p, UP, thermo, 1, false).getCount());
        sp.creative = false;
        assertEquals(ThermostatState.NONE.withFace(EAST), st(b));
    }

    @Test
    void refusingFuel() {
        BlockPos p = new BlockPos(216, 64, 0);
        var b = burner(sl, p);
        // Mounting and then two sneak-clicks leave the tier at Smouldering, following the cycle
        // order above.
        click(sp, p, NORTH, thermo, 1, false);
        click(sp, p, NORTH, thermo, 1, true);
        click(sp, p, NORTH, thermo, 1, true);
        // At the Smouldering cap all 4 coal stay in the stack, the player is told why, and the
        // burner stays unlit with no burn time.
        assertEquals(4, click(sp, p, UP, Items.COAL, 4, false).getCount());
        assertEquals("This burner's thermostat is capped at Smouldering", msg());
        assertEquals(FuelType.NONE, b.getActiveFuel());
        assertEquals(0, b.getRemainingBurnTime());
        // One more sneak-click reaches Heated; then one coal is taken and gives 1600 ticks of
        // normal fuel.
        click(sp, p, NORTH, thermo, 1, true);
        assertEquals(3, click(sp, p, UP, Items.COAL, 4, false).getCount());
        assertEquals(FuelType.NORMAL, b.getActiveFuel());
        assertEquals(1600, b.getRemainingBurnTime());
    }

    @Test
    void upkeep() {
        BlockPos p = new BlockPos(232, 64, 0), q = new BlockPos(236, 64, 0);
        var b = burner(sl, p);
        click(sp, p, NORTH, thermo, 1, false);
        // Blocking the north face makes the next tick move the thermostat to east.
        sl.setBlock(p.relative(NORTH), Blocks.IRON_BLOCK.defaultBlockState(), 3);
        sl.tick();
        assertEquals(EAST, st(b).face().get());
        // With all four sides blocked the warning is set, and twenty ticks add exactly one smoke
        // particle.
        for (Direction d : List.of(EAST, SOUTH, WEST)) sl.setBlock(p.relative(d), Blocks.IRON_BLOCK.defaultBlockState(), 3);
        int smoke = (int) sl.shown.stream().filter(x -> x.type() == ParticleTypes.SMOKE).count();
        for (int i = 0; i < 20; i++) sl.tick();
        assertTrue(st(b).warning());
        assertEquals(smoke + 1, sl.shown.stream().filter(x -> x.type() == ParticleTypes.SMOKE).count());
        // Freeing the south side moves the thermostat there and clears the warning, since the
        // state equals NONE with face SOUTH.
        sl.removeBlock(p.relative(SOUTH), false);
        sl.tick();
        assertEquals(ThermostatState.NONE.withFace(SOUTH), st(b));

        var c = burner(sl, q);
        // This state is set directly instead of by clicking. A tick with its face blocked leaves
        // it in place; it only moves once the chunk has been loaded.
        c.setData(CSAttachments.THERMOSTAT.get(), ThermostatState.NONE.withFace(NORTH));
        sl.setBlock(q.relative(NORTH), Blocks.IRON_BLOCK.defaultBlockState(), 3);
        sl.tick();
        assertEquals(NORTH, st(c).face().get());
        sl.loadChunk(new ChunkPos(q));
        sl.tick();
        assertEquals(EAST, st(c).face().get());

        // The removal itself shows no thermostat, yet the next tick brings back the south-facing
        // state.
        b.removeData(CSAttachments.THERMOSTAT.get());
        assertFalse(st(b).present());
        sl.tick();
        assertEquals(ThermostatState.NONE.withFace(SOUTH), st(b));

        // After the server-stopped event, a burner at the same position in a new level starts with
        // no thermostat, so no state carries over between servers.
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent(Launcher.server));
        var next = new ServerLevel(new MinecraftServer(), Level.OVERWORLD);
        var d = burner(next, p);
        next.tick();
        assertFalse(st(d).present());
    }

    static String screenText() { return String.join("|", Minecraft.getInstance().render(0, 0).texts); }

    static void cycle(int n) { for (int i = 0; i < n; i++) { Minecraft.getInstance().tick(); sl.tick(); } }

    @Test
    void screenAndPayloads() {
        var mc = Minecraft.getInstance();
        BlockPos p = new BlockPos(248, 64, 0);
        var b = burner(sl, p);
        burner(Launcher.clientLevel, p);
        click(sp, p, NORTH, thermo, 1, false);
        // The player stands 3 blocks from the burner for the screen tests.
        sp.setPos(248.5, 64, 3.5);
        click(Launcher.clientPlayer, p, NORTH, Items.SAND, 1, true);
        // The burn time shows on the screen only after one more client tick than the first cycle.
        b.remainingBurnTime = 1201;
        cycle(1);
        assertFalse(screenText().contains("1:01"));
        mc.tick();
        assertTrue(screenText().contains("Burn time: 1:01"));
        b.creative = true;
        // Twelve cycles let the creative flag reach the screen.
        cycle(12);
        assertTrue(screenText().contains("Creative burner"));
        // The click at (240, 100) leaves the tier Heated until the next server tick, after which
        // it reads Superheat.
        mc.click(240, 100, 0);
        assertEquals(HEATED, st(b).tier());
        sl.tick();
        assertEquals(SUPERHEAT, st(b).tier());
        // Clicking at (263, 152) closes the screen.
        mc.click(263, 152, 0);
        assertNull(mc.screen);

        // From 8 blocks away the screen's click does not change the tier, and the screen no longer
        // shows the creative line.
        sp.setPos(256.5, 64, 0.5);
        click(Launcher.clientPlayer, p, NORTH, Items.SAND, 1, true);
        cycle(12);
        mc.click(130, 100, 0);
        cycle(2);
        assertFalse(screenText().contains("Creative burner"));
        assertEquals(SUPERHEAT, st(b).tier());
        mc.setScreen(null);
        sp.setPos(0, 0, 0);
    }

    @Test
    void bareBurnerAndNonFuelClicksPassThroughAndPayloadsWrapTiers() {
        BlockPos p = new BlockPos(264, 64, 0);
        var b = burner(sl, p);
        sp.setPos(264.5, 64, 2.5);
        // On a burner with no thermostat, sneak-using a thermostat or a wrench both pass.
        for (ItemLike item : List.of(thermo, AllItems.WRENCH.get())) {
            sp.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
            sp.setShiftKeyDown(true);
            assertEquals(InteractionResult.PASS, sp.useItemOn(p, NORTH));
        }
        // A tier payload for a burner with no thermostat changes nothing.
        PacketDistributor.sendToServer(new SetThermostatTierPayload(p, 2));
        sl.tick();
        assertFalse(st(b).present());
        click(sp, p, NORTH, thermo, 1, false);
        // Once a thermostat is mounted, payload value 3 gives Smouldering and -2 gives Heated.
        // Values outside the tier range still land on a tier, as the test name says they wrap.
        PacketDistributor.sendToServer(new SetThermostatTierPayload(p, 3));
        sl.tick();
        assertEquals(SMOULDERING, st(b).tier());
        int said = sp.messages.size();
        // A sword is not fuel, so the click passes and adds no chat message.
        sp.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.DIAMOND_SWORD));
        assertEquals(InteractionResult.PASS, sp.useItemOn(p, NORTH));
        assertEquals(said, sp.messages.size());
        PacketDistributor.sendToServer(new SetThermostatTierPayload(p, -2));
        sl.tick();
        assertEquals(HEATED, st(b).tier());
        // At the Heated cap a blaze cake is refused as well, and the one cake stays in the stack.
        assertEquals(1, click(sp, p, UP, AllItems.BLAZE_CAKE.get(), 1, false).getCount());
        assertEquals("This burner's thermostat is capped at Heated", msg());
        sp.setPos(0, 0, 0);
    }
}
