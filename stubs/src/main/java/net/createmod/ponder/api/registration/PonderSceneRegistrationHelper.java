// Stand-in for Ponder's PonderSceneRegistrationHelper: keeps the storyboards registered per component.
package net.createmod.ponder.api.registration;

import java.util.ArrayList;
import java.util.List;
import net.createmod.ponder.api.scene.PonderStoryBoard;

public class PonderSceneRegistrationHelper<T> {
    public record StoryBoard<T>(T component, String schematic, PonderStoryBoard board, List<T> tags) {}
    public final List<StoryBoard<T>> storyBoards = new ArrayList<>();
    @SafeVarargs
    public final void addStoryBoard(T component, String schematic, PonderStoryBoard board, T... tags) { storyBoards.add(new StoryBoard<>(component, schematic, board, List.of(tags))); }
}
