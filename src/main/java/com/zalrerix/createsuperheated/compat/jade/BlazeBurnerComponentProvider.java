/*
 * Shows a Blaze Burner's remaining burn time and superheated state in a Jade tooltip, in two
 * steps. On the server, appendServerData writes tagged keys for a Blaze Burner block entity: a
 * creative flag alone, or the remaining ticks plus a superheated flag. On the client,
 * appendTooltip reads those same keys from the accessor's server data and adds styled lines. Both
 * methods must use the same key names, so renaming a key in one needs the same change in the
 * other.
 */
package com.zalrerix.createsuperheated.compat.jade;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.SuperheatedBurners;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * Jade tooltip for Create's Blaze Burner. Shows the remaining burn time as an
 * {@code M:SS} countdown from {@link BlazeBurnerBlockEntity#getRemainingBurnTime()}
 * and whether the burner is superheated. Values are sent to the client through
 * server data.
 */
public enum BlazeBurnerComponentProvider implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {
    INSTANCE;

    private static final ResourceLocation UID = CreateSuperheated.asResource("blaze_burner_info");

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public void appendServerData(CompoundTag tag, BlockAccessor accessor) {
        if (!(accessor.getBlockEntity() instanceof BlazeBurnerBlockEntity blazeBurner)) {
            return;
        }

        // A creative burner writes only CSCreative and returns, so no burn time or superheated key
        // exists for it; the tooltip checks CSCreative first for this reason.
        if (blazeBurner.isCreative()) {
            tag.putBoolean("CSCreative", true);
            return;
        }

        tag.putInt("CSBurnTime", blazeBurner.getRemainingBurnTime());
        tag.putBoolean("CSSuperheated", SuperheatedBurners.isSuperheated(blazeBurner));
    }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        CompoundTag data = accessor.getServerData();

        if (data.getBoolean("CSCreative")) {
            tooltip.add(Component.translatable("tooltip.create_superheated.burner.creative")
                    .withStyle(ChatFormatting.LIGHT_PURPLE));
            return;
        }

        // With no CSBurnTime key, no burn-time line is shown, for example when appendServerData
        // returned before writing it.
        if (!data.contains("CSBurnTime")) {
            return;
        }

        int ticks = data.getInt("CSBurnTime");
        // Zero or negative ticks show nothing; the superheated line below is skipped as well.
        if (ticks <= 0) {
            return;
        }

        // Round partial seconds up
        int seconds = (ticks + 19) / 20;
        // Example: 1201 ticks gives (1201 + 19) / 20 = 61 seconds, shown as "1:01"; 1 tick rounds
        // up to "0:01". Minutes are not capped, so 72000 ticks shows "60:00".
        Component time = Component.literal(String.format("%d:%02d", seconds / 60, seconds % 60));

        tooltip.add(Component.translatable("tooltip.create_superheated.burner.burn_time", time)
                .withStyle(ChatFormatting.GOLD));
        // The superheated line only ever appears under a positive burn time.
        if (data.getBoolean("CSSuperheated")) {
            tooltip.add(Component.translatable("tooltip.create_superheated.burner.superheated")
                    .withStyle(ChatFormatting.AQUA));
        }
    }
}
