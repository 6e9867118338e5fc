package com.zalrerix.createsuperheated.content.thermostat;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.client.ThermostatScreens;
import com.zalrerix.createsuperheated.registry.CSItems;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/** Server-side wiring: insertion/removal, upkeep ticking, and chunk-load tracking. */
@EventBusSubscriber(modid = CreateSuperheated.MOD_ID)
public class ThermostatEvents {
    // Server-side set of burners that currently carry a thermostat, per dimension, so the tick handler never has to
    // scan block entities. Kept in step with insert/remove by ThermostatLogic and with chunk loads below, and emptied
    // when the server stops, so a world opened later in the same session starts with none.
    private static final Map<ResourceKey<Level>, Map<BlockPos, ThermostatState>> TRACKED = new HashMap<>();

    /** Called by {@link ThermostatLogic} whenever a thermostat's state changes. */
    public static void setTracked(Level level, BlockPos pos, ThermostatState state) {
        // Client levels never record anything, so the tracked map holds server state only.
        if (level.isClientSide)
            return;
        // The dimension map is created even for a removal, so it may exist while empty.
        Map<BlockPos, ThermostatState> m = TRACKED.computeIfAbsent(level.dimension(), d -> new HashMap<>());
        if (state.present())
            m.put(pos.immutable(), state);
        else
            m.remove(pos);
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickBlock event) {
        var level = event.getLevel();
        // Clicks on anything but a burner, including empty blocks, leave the event untouched.
        BlockEntity be = level.getBlockEntity(event.getPos());
        if (!Burners.isBurner(be))
            return;
        SmartBlockEntity burner = (SmartBlockEntity) be;

        Player player = event.getEntity();
        ItemStack held = event.getItemStack();
        ThermostatState current = ThermostatLogic.get(burner);
        boolean sneaking = player.isShiftKeyDown();

        // This is checked before the sneak branch, so a sneaking click with a wrench removes the
        // thermostat instead of opening the screen.
        if (current.present() && held.getItem() == AllItems.WRENCH.get()) {
            // A wrench takes the thermostat off and drops it.
            if (!level.isClientSide)
                ThermostatLogic.remove(burner);
            consume(event, level);
            return;
        }

        if (current.present() && sneaking) {
            // Sneaking with a thermostat cycles the tier; sneaking with anything else opens the tier screen.
            if (held.is(CSItems.BURNER_THERMOSTAT.get())) {
                if (!level.isClientSide) {
                    // Advances one tier and wraps from SUPERHEAT back to SMOULDERING. The message
                    // recomputes the tier from the same captured state, so both agree.
                    ThermostatLogic.setTier(burner, ThermostatTier.byIndex(current.tier().ordinal() + 1));
                    player.displayClientMessage(Component.translatable("message.create_superheated.thermostat.set",
                            Component.translatable(ThermostatTier.byIndex(current.tier().ordinal() + 1).translationKey())).withStyle(ChatFormatting.AQUA), true);
                }
            } else if (level.isClientSide) {
                // The screen opens only on the client. The server just consumes the click.
                ThermostatScreens.open(event.getPos(), current.tier());
            }
            consume(event, level);
            return;
        }

        // Refuse fuel hotter than the tier allows.
        if (current.present()) {
            // NONE means the held item is not fuel, so it passes through. Example: a HEATED
            // thermostat refuses SPECIAL fuel, and cancelling the click keeps the burner from
            // taking it.
            BlazeBurnerBlockEntity.FuelType incoming = ThermostatFuel.classify(held, level);
            if (incoming != BlazeBurnerBlockEntity.FuelType.NONE && current.tier().refuses(incoming)) {
                if (!level.isClientSide) {
                    player.displayClientMessage(Component.translatable("message.create_superheated.thermostat.capped",
                            Component.translatable(current.tier().translationKey())).withStyle(ChatFormatting.RED), true);
                }
                consume(event, level);
                return;
            }
        }

        // Mounting needs a bare burner and no sneaking. A sneaking click with a thermostat on a
        // bare burner is not consumed.
        if (!current.present() && held.is(CSItems.BURNER_THERMOSTAT.get()) && !sneaking) {
            // Mount on the clicked face if it is horizontal, otherwise on the face toward the player.
            if (!level.isClientSide) {
                Direction clicked = event.getFace();
                // The player's facing is always horizontal, so the fallback face is too.
                if (clicked == null || !clicked.getAxis().isHorizontal()) {
                    clicked = player.getDirection().getOpposite();
                }
                ThermostatLogic.apply(burner, clicked);
                // Creative players keep the item.
                if (!player.isCreative())
                    held.shrink(1);
            }
            consume(event, level);
        }
    }

    /** Cancels the click and reports success on both sides. */
    private static void consume(PlayerInteractEvent.RightClickBlock event,
                                Level level) {
        // Cancelling stops the block's and item's own use. The result comes from sidedSuccess,
        // which differs by side.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide));
    }

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        // Only full server chunks are scanned. Chunks still being generated are skipped.
        if (event.getLevel() == null || event.getLevel().isClientSide())
            return;
        if (!(event.getChunk() instanceof LevelChunk chunk))
            return;
        var dim = chunk.getLevel().dimension();
        for (var entry : chunk.getBlockEntities().entrySet()) {
            // Re-adds thermostat burners on load and overwrites any stale entry with the saved
            // state. Nothing is removed on unload.
            ThermostatState state = (Burners.isBurner(entry.getValue()))
                    ? ThermostatLogic.get(entry.getValue()) : ThermostatState.NONE;
            if (state.present())
                TRACKED.computeIfAbsent(dim, d -> new HashMap<>()).put(entry.getKey().immutable(), state);
        }
    }

    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        TRACKED.clear();
    }

    /**
     * Once per server tick, walk the tracked burners of this level and forward each to {@link ThermostatLogic#tick}.
     */
    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        // Ticks only server levels.
        if (!(event.getLevel() instanceof ServerLevel level))
            return;
        // No thermostats anywhere in this level: do nothing without touching a single block entity.
        Map<BlockPos, ThermostatState> tracked = TRACKED.get(level.dimension());
        if (tracked == null || tracked.isEmpty())
            return;
        Iterator<Map.Entry<BlockPos, ThermostatState>> it = tracked.entrySet().iterator();
        while (it.hasNext()) {
            var entry = it.next();
            BlockPos pos = entry.getKey();
            // Entries in unloaded chunks stay tracked until the chunk loads again.
            if (!level.isLoaded(pos))
                continue; // not loaded; kept until it comes back
            BlockEntity be = level.getBlockEntity(pos);
            // Removal must go through the iterator. tick and restore only rewrite existing keys
            // through setTracked, and adding or removing a key inside this loop would throw
            // ConcurrentModificationException.
            if (!Burners.isBurner(be)) {
                it.remove(); // burner is gone
                continue;
            }
            // The block entity's attachment is authoritative. The tracked value is used only as a
            // fallback.
            ThermostatState state = ThermostatLogic.get(be);
            if (state.present())
                ThermostatLogic.tick(level, (SmartBlockEntity) be, state);
            else
                // attachment lost but the burner is still there: rebuild it from the tracked state
                ThermostatLogic.restore((SmartBlockEntity) be, entry.getValue());
        }
    }
}
