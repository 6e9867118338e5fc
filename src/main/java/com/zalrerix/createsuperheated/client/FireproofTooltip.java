/*
 * Client-only tooltip hook, subscribed on the game bus because no bus is named. Each tooltip build
 * checks the stack for the fire-resistant data component and, if it is present, appends one gold
 * line.
 */
package com.zalrerix.createsuperheated.client;

import com.zalrerix.createsuperheated.CreateSuperheated;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Adds a fire-resistance line to the tooltip of any item carrying the
 * {@link net.minecraft.core.component.DataComponents#FIRE_RESISTANT} data component.
 */
@EventBusSubscriber(modid = CreateSuperheated.MOD_ID, value = Dist.CLIENT)
public class FireproofTooltip {

    @SubscribeEvent
    public static void onTooltip(final ItemTooltipEvent event) {
        // Only the component's presence is checked, so a stack fireproofed by any source gets the
        // line.
        if (event.getItemStack().has(DataComponents.FIRE_RESISTANT)) {
            // The line text comes from the translation key, so language files must define
            // tooltip.create_superheated.fire_resistant.
            event.getToolTip().add(Component.translatable("tooltip.create_superheated.fire_resistant")
                    .withStyle(ChatFormatting.GOLD));
        }
    }
}
