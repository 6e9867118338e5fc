// Stand-in for Ponder's PonderScene: what a storyboard told its scene builder; its title and texts as the lang gives them to a player.
package net.createmod.ponder.foundation;

import java.util.*;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PonderScene {
    public final Level world;
    public final String modId;
    public String id, title;
    public int basePlateSize, ticks, keyFrames;
    public boolean finished;
    public final List<String> texts = new ArrayList<>();
    public final List<Selection> shown = new ArrayList<>();
    public final Map<Selection, BlockState> replaced = new LinkedHashMap<>();
    public final List<ItemStack> items = new ArrayList<>();
    public final Map<BlockPos, ItemStack> onBelts = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<CompoundTag> nbt = new ArrayList<>();
    public PonderScene(Level world, String modId) { this.world = world; this.modId = modId; }
    public String lang(String key) { return Language.getInstance().getOrDefault(modId + ".ponder." + id + "." + key); }
}
