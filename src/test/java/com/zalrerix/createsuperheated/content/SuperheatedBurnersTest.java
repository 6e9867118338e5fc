/*
 * Checks that feeding a blaze burner a superheated blaze cake or a superheated lava bucket stamps
 * an end time on the burner. The burner then shows soul flames and end rods until the block is
 * removed, its chunk unloads or the fuel runs out. burner places a burner at the given x, y 64 and
 * has the server player use the fuel on it. tick clears the recorded particles before advancing,
 * so at reads only what the latest ticks showed. flames runs three ticks, one full soul-flame
 * interval, then looks for a flame at the burner.
 */
package com.zalrerix.createsuperheated.content;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.*;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.zalrerix.createsuperheated.registry.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;

public class SuperheatedBurnersTest {
    static Level l;
    @BeforeAll static void load() { Launcher.load(); }
    public static BlazeBurnerBlockEntity burner(int x, ItemLike f) {
        var pos = new BlockPos(x, 64, 0);
        (l = Launcher.serverLevel).setBlock(pos, AllBlocks.BLAZE_BURNER.get().defaultBlockState(), 3);
        var p = Launcher.serverPlayer;
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(f));
        p.useItemOn(pos, Direction.UP);
        return (BlazeBurnerBlockEntity) l.getBlockEntity(pos);
    }
    static void tick(int n) { l.shown.clear(); while (n-- > 0) l.tick(); }
    static boolean at(BlockPos b, ParticleOptions p) { return l.shown.contains(new Level.Shown(p, b)); }
    static boolean flames(BlazeBurnerBlockEntity b) { tick(3); return at(b.getBlockPos(), ParticleTypes.SOUL_FIRE_FLAME); }
    static long until(BlazeBurnerBlockEntity b) { return b.getData(CSAttachments.SUPERHEAT_UNTIL); }

    @Test
    void stampedAndFlamingUntilFuelEnds() {
        var hot = CSItems.SUPERHEATED_BLAZE_CAKE.get();
        var cake = burner(304, hot);
        var lava = burner(306, CSItems.SUPERHEATED_LAVA_BUCKET.get());
        var plain = burner(308, AllItems.BLAZE_CAKE.get());
        var creative = burner(310, hot);
        creative.creative = true;
        tick(1);
        long t = l.getGameTime();
        // t is read one tick after feeding, so the cake's end time sits 11999 ticks past t and the
        // bucket's sits 5999 ticks past t.
        assertEquals(t + 11999, until(cake));
        assertEquals(t + 5999, until(lava));
        assertTrue(SuperheatedBurners.isSuperheated(cake));
        for (int i = 0; i < 12; i++) {
            tick(1);
            t = l.getGameTime();
            // Soul flames appear on game times divisible by 3, and end rods one block up on times
            // divisible by 12. Twelve ticks cover one full end-rod cycle, for example times 13 to
            // 24.
            assertEquals(t % 3 == 0, at(cake.getBlockPos(), ParticleTypes.SOUL_FIRE_FLAME));
            assertEquals(t % 12 == 0, at(cake.getBlockPos().above(), ParticleTypes.END_ROD));
        }
        // Removing the block must stop the flames even though the bucket's stamp has not expired.
        l.removeBlock(lava.getBlockPos(), false);
        assertFalse(flames(lava));
        var chunk = new ChunkPos(cake.getBlockPos());
        // While the cake's chunk is marked unloaded it shows no flames; loading the chunk again
        // brings them back.
        l.unloaded.add(chunk);
        assertFalse(flames(cake));
        l.loadChunk(chunk);
        assertTrue(flames(cake));
        // A plain blaze cake, and the creative burner, must both end with no stamp and no soul
        // flames.
        for (var b : new BlazeBurnerBlockEntity[] {plain, creative})
            assertFalse(until(b) != 0 || flames(b));
        // Running out the remaining burn time must end the flames as well.
        tick(cake.getRemainingBurnTime());
        assertFalse(flames(cake));
    }
}
