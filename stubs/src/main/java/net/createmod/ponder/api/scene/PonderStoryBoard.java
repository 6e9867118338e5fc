// Stand-in for Ponder's PonderStoryBoard: a scene program.
package net.createmod.ponder.api.scene;

public interface PonderStoryBoard {
    void program(SceneBuilder scene, SceneBuildingUtil util);
}
