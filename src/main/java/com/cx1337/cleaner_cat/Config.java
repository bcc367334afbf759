/*
 * Declares the mod's config spec: a cleanup interval in seconds under the ItemCleaning section,
 * and a list of entity type ids under BossProtection, exposed as static values that other classes
 * read at run time.
 */
package com.cx1337.cleaner_cat;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    static final ModConfigSpec SPEC;
    public static final ModConfigSpec.IntValue CLEANUP_INTERVAL_SECONDS;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> MANUAL_BOSSES_IDS;

    static {
        BUILDER.push("ItemCleaning");
        // The minimum is 10 seconds. ItemCleaner multiplies this value by 20, so the default 240
        // becomes 4800 ticks.
        CLEANUP_INTERVAL_SECONDS = BUILDER
                .comment("Define clearing interval.Default 240 seconds.")
                .defineInRange("CleanupSeconds", 240, 10, Integer.MAX_VALUE);
        BUILDER.pop();

        BUILDER.push("BossProtection");
        // Defaults to an empty list. The supplier gives the value for a newly added entry, and the
        // validator accepts any string.
        MANUAL_BOSSES_IDS = BUILDER
                .comment("List of entity type IDs to protect as bosses (e.g. \"minecraft:iron_golem\"). Changes require restart.")
                .defineList("ManualBossIds",
                        List.of(),
                        () -> "",
                        obj -> obj instanceof String
                );
        SPEC = BUILDER.build();
    }
}
