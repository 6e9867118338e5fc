// Stand-in for Ponder's SceneBuilder: records a storyboard's steps into its PonderScene; drawing does nothing.
package net.createmod.ponder.api.scene;

import java.util.function.*;
import net.createmod.ponder.api.ParticleEmitter;
import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class SceneBuilder {
    public final PonderScene scene;
    public SceneBuilder(PonderScene scene) { this.scene = scene; }
    /**
     * The given title string is ignored and the header is read from the lang, whereas Ponder
     * registers the given string as the default English header.
     */
    public void title(String id, String title) { scene.id = id; scene.title = scene.lang("header"); }
    /**
     * The x and z offsets are ignored; only the size is kept.
     */
    public void configureBasePlate(int x, int z, int size) { scene.basePlateSize = size; }
    public void showBasePlate() { scene.shown.add(p -> p.getY() == 0); }
    public void idle(int ticks) { scene.ticks += ticks; }
    public void markAsFinished() { scene.finished = true; }
    public WorldInstructions world() { return new WorldInstructions(); }
    public OverlayInstructions overlay() { return new OverlayInstructions(); }
    public EffectInstructions effects() { return new EffectInstructions(); }

    public class WorldInstructions {
        public void showSection(Selection s, Direction from) { scene.shown.add(s); }
        public void replaceBlocks(Selection s, BlockState state, boolean particles) { scene.replaced.put(s, state); }
        public void createEntity(Function<Level, Entity> f) { scene.entities.add(f.apply(scene.world)); }
        public void createItemEntity(Vec3 at, Vec3 motion, ItemStack stack) { scene.items.add(stack); }
        public <T extends BlockEntity> void modifyBlockEntity(BlockPos pos, Class<T> c, Consumer<T> f) {
            BlockEntity be = scene.world == null ? null : scene.world.getBlockEntity(pos);
            if (c.isInstance(be)) f.accept(c.cast(be));
        }
        public void modifyBlockEntityNBT(Selection s, Class<? extends BlockEntity> c, Consumer<CompoundTag> f) { CompoundTag t = new CompoundTag(); f.accept(t); scene.nbt.add(t); }
    }
    public class OverlayInstructions { public Text showText(int duration) { return new Text(); } }
    public class Text {
        public Text text(String t) { scene.texts.add(scene.lang("text_" + (scene.texts.size() + 1))); return this; }
        public Text pointAt(Vec3 v) { return this; }
        public Text placeNearTarget() { return this; }
        public Text attachKeyFrame() { scene.keyFrames++; return this; }
    }
    public class EffectInstructions {
        public ParticleEmitter simpleParticleEmitter(ParticleOptions p, Vec3 motion) { return new ParticleEmitter(p, motion); }
        /**
         * Particles and the success indicator do nothing here; Ponder queues visible effects for
         * them.
         */
        public void emitParticles(Vec3 at, ParticleEmitter e, float amount, int cycles) {}
        public void indicateSuccess(BlockPos pos) {}
    }
}
