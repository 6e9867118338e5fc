package com.zalrerix.createsuperheated.compat.jade;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * Jade (Waila) support for Create Superheated. A Blaze Burner's tooltip
 * shows its remaining burn time and, when superheated, a "Superheated" marker.
 */
@WailaPlugin
public class CreateSuperheatedJadePlugin implements IWailaPlugin {

    @Override
    public void register(IWailaCommonRegistration registration) {
        // Server data is registered by block entity class and the tooltip by block class. Both use
        // the same INSTANCE, so the tag keys written and read stay in one place.
        registration.registerBlockDataProvider(BlazeBurnerComponentProvider.INSTANCE,
                BlazeBurnerBlockEntity.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(BlazeBurnerComponentProvider.INSTANCE, BlazeBurnerBlock.class);
    }
}
