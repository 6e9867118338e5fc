/*
 * Reads the Jade tooltip lines of a burner after it has run on a given fuel for a given number of
 * ticks.
 */
package com.zalrerix.createsuperheated.compat.jade;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.AllItems;
import com.zalrerix.createsuperheated.content.SuperheatedBurnersTest;
import com.zalrerix.createsuperheated.registry.CSItems;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;
import snownee.jade.JadeHost;

class BlazeBurnerComponentProviderTest {
    @BeforeAll static void load() { Launcher.load(); }
    /**
     * Builds a burner at x with fuel f, ticks its level n times, then sets the creative flag
     * before reading the lines.
     */
    static List<String> look(int x, ItemLike f, int n, boolean c) {
        var b = SuperheatedBurnersTest.burner(x, f);
        while (n-- > 0) b.getLevel().tick();
        b.creative = c;
        return JadeHost.look(b.getLevel(), b.getBlockPos()).lines.stream().map(Component::getString).toList();
    }

    @Test
    void burnerTooltip() {
        var k = AllItems.BLAZE_CAKE.get();
        // The superheated cake shows a burn time and a "Superheated" line. The plain cake shows
        // only the time, a creative burner shows only that, and a plain cake after 3700 ticks
        // shows nothing.
        assertEquals(List.of("Burn time: 1:01", "Superheated"), look(320, CSItems.SUPERHEATED_BLAZE_CAKE.get(), 10799, false));
        assertEquals(List.of("Burn time: 1:01"), look(322, k, 2499, false));
        assertEquals(List.of("Creative burner"), look(324, k, 0, true));
        assertEquals(List.of(), look(326, k, 3700, false));
    }
}
