// Stand-in for Create's SmartBlockEntity: save and sync through write/read, client sync and behaviours.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends BlockEntity {
    protected final Map<BehaviourType<?>, Object> behaviours = new HashMap<>();
    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider r) { super.saveAdditional(tag, r); write(tag, r, false); }
    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider r) { super.loadAdditional(tag, r); read(tag, r, false); }
    @Override public CompoundTag getUpdateTag(HolderLookup.Provider r) { CompoundTag t = new CompoundTag(); write(t, r, true); return t; }
    /**
     * Create sends the change to clients through the level; here the server writes its client tag
     * straight into the local client's block entity at the same position, only when that client is
     * in the same dimension.
     */
    public void notifyUpdate() {
        setChanged();
        Level client = Minecraft.getInstance().level;
        if (level == null || level.isClientSide || client == null || !client.dimension().equals(level.dimension())) return;
        if (client.getBlockEntity(worldPosition) instanceof SmartBlockEntity be) be.read(getUpdateTag(level.registryAccess()), level.registryAccess(), true);
    }
    protected static <T extends BlockEntity> BlockEntityType<T> type(String id) {
        BlockEntityType<T> type = new BlockEntityType<>();
        BuiltInRegistries.BLOCK_ENTITY_TYPE.register(ResourceLocation.parse(id), type);
        return type;
    }
    @SuppressWarnings("unchecked")
    public <T> T getBehaviour(BehaviourType<T> type) { return (T) behaviours.get(type); }
}
