/*
 * Checks the superheating fan processing on both the server and the client level. An encased fan
 * at y 64 blows up through one block into a depot at y 66, and mobs stand at y 67 in the same air.
 * After one server and one client tick the test reads the depot contents and mob damage. It then
 * checks which client mobs burn blue and which particles the client level shows.
 */
package com.zalrerix.createsuperheated.content.superheating;

import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.zalrerix.createsuperheated.content.SuperheatedBurnMarks;
import com.zalrerix.createsuperheated.registry.CSBlocks;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;

class SuperheatingFanTypeTest {
    @BeforeAll static void load() { Launcher.load(); }

    static LivingEntity mob(Level l, EntityType<LivingEntity> t, int x) { var e = new LivingEntity(t, l); e.setPos(x + .5, 67, .5); l.addFreshEntity(e); return e; }

    @Test
    void airProcessesDepotItemsAndBurnsEntities() {
        // Column i sits at x 500 + 2i: superheated lava, then the catalyst, then water. Each depot
        // holds 16 of every item in the matching row of held.
        Block[] via = {CSBlocks.SUPERHEATED_LAVA_BLOCK.get(), CSBlocks.SUPERHEATING_FAN_CATALYST.get(), Blocks.WATER};
        Item[][] held = {{Items.SAND, Items.MAGMA_BLOCK}, {Items.BLAZE_POWDER}, {Items.SAND}};
        Level s = Launcher.serverLevel, c = Launcher.clientLevel;
        String out = "";
        for (Level l : List.of(s, c)) for (int i = 0; i < 3; i++) {
            BlockPos p = new BlockPos(500 + 2 * i, 64, 0), d = p.above().above();
            l.setBlock(p, AllBlocks.ENCASED_FAN.get().defaultBlockState(), 3);
            l.setBlock(p.above(), via[i].defaultBlockState(), 3);
            l.setBlock(d, AllBlocks.DEPOT.get().defaultBlockState(), 3);
            for (Item item : held[i]) ((DepotBlockEntity) l.getBlockEntity(d)).items.add(new ItemStack(item, 16));
        }
        // Both server mobs and the first client zombie stand over the lava column at x 500; the
        // zombie at 504 stands over water.
        LivingEntity[] m = {mob(s, ZOMBIE, 500), mob(s, BLAZE, 500), mob(c, ZOMBIE, 500), mob(c, ZOMBIE, 504)};
        s.tick();
        Minecraft.getInstance().tick();
        for (Level l : List.of(s, c)) for (int i = 0; i < 3; i++) out += ((DepotBlockEntity) l.getBlockEntity(new BlockPos(500 + 2 * i, 66, 0))).items;
        // Over lava, sand becomes glass and magma blocks stay as they are. Over the catalyst,
        // blaze powder becomes ember clusters. Over water, sand is unchanged. The same holds on
        // both levels.
        assertEquals("[16 glass, 16 magma_block][16 ember_cluster][16 sand]".repeat(2), out.replaceAll("\\w+:", ""));
        // The zombie loses 4 health, from 20 to 16, and burns with Create's fan_lava damage type;
        // the blaze is unharmed.
        assertEquals(List.of(16f, 20f, true, "create.fan_lava"), List.of(m[0].getHealth(), m[1].getHealth(), m[0].isOnFire(), m[0].getLastDamageSource().type().msgId()));
        for (int i = 2; i < 4; i++) m[i].igniteForSeconds(1);
        // Only the client zombie that stood in the superheating air burns blue once ignited.
        assertEquals(List.of(true, false), List.of(SuperheatedBurnMarks.burnsBlue(m[2]), SuperheatedBurnMarks.burnsBlue(m[3])));
        // Over 100 client ticks the client level must show both soul flames and end rods.
        for (int i = 0; i < 100; i++) Minecraft.getInstance().tick();
        assertTrue(c.shown.stream().map(Level.Shown::type).toList().containsAll(List.of(ParticleTypes.SOUL_FIRE_FLAME, ParticleTypes.END_ROD)));
    }
}
