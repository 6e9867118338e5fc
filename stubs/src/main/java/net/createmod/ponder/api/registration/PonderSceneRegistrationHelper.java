// Stand-in for Ponder's PonderSceneRegistrationHelper: keeps the storyboards registered per component, with the registering plugin's mod id.
package net.createmod.ponder.api.registration;

import java.util.ArrayList;
import java.util.List;
import net.createmod.ponder.api.scene.PonderStoryBoard;

public class PonderSceneRegistrationHelper<T> {
    public record StoryBoard<T>(String modId, T component, String schematic, PonderStoryBoard board, List<T> tags) {}
    public final List<StoryBoard<T>> storyBoards = new ArrayList<>();
    public String modId;
    @SafeVarargs
    public final void addStoryBoard(T component, String schematic, PonderStoryBoard board, T... tags) { storyBoards.add(new StoryBoard<>(modId, component, schematic, board, List.of(tags))); }
}
