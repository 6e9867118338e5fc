/*
 * Builds the mod's common config spec once, in a static initializer, with a "fireproofing" section
 * holding an on/off switch and the Superheated Lava cost per fireproofed item.
 */
package com.zalrerix.createsuperheated;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Common config.
 */
public final class CSConfig {

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue FIREPROOFING_ENABLED;
    public static final ModConfigSpec.IntValue FIREPROOFING_AMOUNT;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.comment("Fireproofing: spouting Superheated Lava over an item makes it fire- and lava-proof.")
                .push("fireproofing");

        FIREPROOFING_ENABLED = builder
                .comment("Whether a Spout can fireproof items with Superheated Lava at all.")
                .define("enabled", true);

        // The range's lower bound of 1 means fireproofing can never be free; the default of 250 mB
        // is a quarter of a bucket.
        FIREPROOFING_AMOUNT = builder
                .comment("Superheated Lava (in mB) consumed to fireproof a single item.")
                .defineInRange("amountMb", 250, 1, 1000000);

        // Closes the "fireproofing" section, and SPEC is built only after every value is defined,
        // so all of them belong to it.
        builder.pop();

        SPEC = builder.build();
    }

    private CSConfig() {}
}
