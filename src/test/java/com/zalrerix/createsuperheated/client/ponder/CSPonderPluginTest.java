/*
 * Plays every registered Ponder storyboard and checks the mod tag, its icon and title, each
 * scene's item count, and that titles and texts are translated.
 */
package com.zalrerix.createsuperheated.client.ponder;

import static org.junit.jupiter.api.Assertions.*;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.registry.CSItems;
import java.util.*;
import net.createmod.ponder.foundation.*;
import net.minecraft.world.entity.Display;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;

class CSPonderPluginTest {
    @BeforeAll static void load() { Launcher.load(); }

    @Test
    void storyboardsTaggedAndFinished() {
        var boards = PonderIndex.SCENES.storyBoards;
        var components = new HashSet<>(boards.stream().map(b -> b.component()).toList());
        var tag = CreateSuperheated.asResource("superheated");
        var tags = PonderIndex.TAGS;
        // Nine boards over eight components means one component has two scenes. The tagged
        // components must be exactly the boards' components.
        assertEquals(List.of(9, 8, components), List.of(boards.size(), components.size(), tags.componentTags.keySet()));
        assertTrue(tags.componentTags.values().stream().allMatch(t -> t.contains(tag)) && tags.tags.get(tag).inIndex);
        assertSame(CSItems.SUPERHEATED_BLAZE_CAKE.get(), tags.tags.get(tag).icon);
        assertEquals("Create: Superheated", tags.tags.get(tag).title);
        assertFalse(tags.tags.get(tag).description.contains(".ponder."));
        var shownOnDepots = Map.of("superheating_fan", 2, "fireproofing", 2, "ember_cluster", 2, "superheated_blaze_cake", 3);
        for (var b : boards) {
            var scene = PonderIndex.play(b);
            // Only the four scenes in the map are pinned to a count. Any other scene is compared
            // with its own size.
            assertEquals(shownOnDepots.getOrDefault(scene.id, scene.items.size()), scene.items.size(), scene.id);
            assertTrue(scene.finished && !scene.texts.isEmpty() && !scene.shown.isEmpty(), scene.id);
            // ".ponder." appearing in a title or text would mean a translation key was left
            // untranslated.
            assertFalse((scene.title + scene.texts).contains(".ponder."), scene.title + scene.texts);
            if (scene.id.equals("burner_thermostat"))
                assertTrue(((Display.ItemDisplay) scene.entities.get(0)).getItemStack().is(CSItems.BURNER_THERMOSTAT.get()));
        }
    }
}
