/*
 * Classifies an item stack as a blaze-burner fuel type. It checks, in order, the superheated and
 * regular fuel data maps, the special-fuel tag, a positive burn time and the regular-fuel tag; the
 * first hit decides, and anything else is NONE.
 */
package com.zalrerix.createsuperheated.content.thermostat;

import com.simibubi.create.AllTags;
import com.simibubi.create.api.registry.CreateDataMaps;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Which blaze-burner fuel tier would an item refuel the burner with.
 */
public class ThermostatFuel {

    public static BlazeBurnerBlockEntity.FuelType classify(ItemStack stack, Level level) {
        if (stack.isEmpty())
            return BlazeBurnerBlockEntity.FuelType.NONE;
        Holder<Item> item = stack.getItemHolder();
        // Superheated fuel map wins over the regular map.
        if (item.getData(CreateDataMaps.SUPERHEATED_BLAZE_BURNER_FUELS) != null)
            return BlazeBurnerBlockEntity.FuelType.SPECIAL;
        if (item.getData(CreateDataMaps.REGULAR_BLAZE_BURNER_FUELS) != null)
            return BlazeBurnerBlockEntity.FuelType.NORMAL;
        // This check comes before the burn-time check, so an item in the special tag counts as
        // SPECIAL even when it also burns.
        if (AllTags.AllItemTags.BLAZE_BURNER_FUEL_SPECIAL.matches(stack))
            return BlazeBurnerBlockEntity.FuelType.SPECIAL;
        // Any item with a positive burn time, for example 200, counts as NORMAL whether or not it
        // is in the regular tag.
        if (stack.getBurnTime(null) > 0)
            return BlazeBurnerBlockEntity.FuelType.NORMAL;
        if (AllTags.AllItemTags.BLAZE_BURNER_FUEL_REGULAR.matches(stack))
            return BlazeBurnerBlockEntity.FuelType.NORMAL;
        return BlazeBurnerBlockEntity.FuelType.NONE;
    }
}
