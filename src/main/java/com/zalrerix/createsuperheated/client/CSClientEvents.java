package com.zalrerix.createsuperheated.client;

import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.content.SuperheatedBurnMarks;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Client game-bus listeners.
 */
@EventBusSubscriber(modid = CreateSuperheated.MOD_ID, value = Dist.CLIENT)
public class CSClientEvents {

    /** Drops stale burn marks once per client tick, by the client level's clock. */
    @SubscribeEvent
    public static void onClientTick(final ClientTickEvent.Post event) {
        if (Minecraft.getInstance().level != null)
            SuperheatedBurnMarks.sweep(Minecraft.getInstance().level.getGameTime());
    }
}
