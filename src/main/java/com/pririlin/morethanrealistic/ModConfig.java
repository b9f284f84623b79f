/*
 * Declares the mod's common settings through Forge's config spec builder, as static handles that
 * other code reads with get() and writes with set(), as the config screen does. A static
 * initializer opens one named section per feature and defines each value in it, with a default
 * and, for numbers, an allowed range. It closes each section before the next one and finally
 * builds SPEC. All handles are assigned only in that block, so they exist once the class is
 * initialized. register() then hands SPEC to Forge as the COMMON config type.
 */
package com.pririlin.morethanrealistic;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;

/**
 * Central configuration class for the More Than Realistic mod.
 * <p>
 * This class utilizes the Forge {@link ForgeConfigSpec} system to define the common
 * configuration values: feature toggles, chance values and radii.
 */
public class ModConfig {

    /** Internal Forge builder used to generate the config spec. */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // --- Herd Panic ---
    public static final ForgeConfigSpec.BooleanValue HERD_PANIC_ENABLED;
    /**
     * Bounded in the static block to 1.0–64.0 with a default of 16.0.
     */
    public static final ForgeConfigSpec.DoubleValue HERD_PANIC_RADIUS;
    public static final ForgeConfigSpec.BooleanValue HERD_PANIC_SAME_SPECIES_ONLY;

    // --- Stonecutter ---
    public static final ForgeConfigSpec.BooleanValue STONECUTTER_DAMAGE_ENABLED;
    public static final ForgeConfigSpec.DoubleValue STONECUTTER_DAMAGE_AMOUNT;

    // --- Horse Lightning ---
    public static final ForgeConfigSpec.BooleanValue HORSE_LIGHTNING_PANIC_ENABLED;
    public static final ForgeConfigSpec.DoubleValue HORSE_LIGHTNING_RADIUS;
    /**
     * A chance value in the 0.0–1.0 range, where 0.4 is the default.
     */
    public static final ForgeConfigSpec.DoubleValue HORSE_DISMOUNT_CHANCE;

    // --- Golem Panic ---
    public static final ForgeConfigSpec.BooleanValue GOLEM_HURT_VILLAGER_PANIC_ENABLED;
    public static final ForgeConfigSpec.DoubleValue GOLEM_PANIC_RADIUS;

    // --- Snow Melting ---
    public static final ForgeConfigSpec.BooleanValue SNOW_MELTING_ENABLED;
    public static final ForgeConfigSpec.DoubleValue SNOW_MELTING_RADIUS;

    // --- Wet Campfire ---
    public static final ForgeConfigSpec.BooleanValue WET_CAMPFIRE_ENABLED;
    public static final ForgeConfigSpec.DoubleValue WET_CAMPFIRE_FAIL_CHANCE;

    // --- Lightning Glass ---
    public static final ForgeConfigSpec.BooleanValue LIGHTNING_GLASS_ENABLED;
    public static final ForgeConfigSpec.DoubleValue LIGHTNING_GLASS_RADIUS;
    public static final ForgeConfigSpec.DoubleValue LIGHTNING_GLASS_CHANCE;

    // --- Lightning Rod Break ---
    public static final ForgeConfigSpec.BooleanValue LIGHTNING_ROD_BREAK_ENABLED;
    public static final ForgeConfigSpec.DoubleValue LIGHTNING_ROD_BREAK_CHANCE;

    // --- Fox Stealing ---
    public static final ForgeConfigSpec.BooleanValue FOX_STEAL_FOOD_ENABLED;
    public static final ForgeConfigSpec.DoubleValue FOX_STEAL_RADIUS;
    public static final ForgeConfigSpec.IntValue FOX_STEAL_HUNGER_THRESHOLD;

    // --- Campfire Struggle ---
    public static final ForgeConfigSpec.BooleanValue CAMPFIRE_RAIN_STRUGGLE_ENABLED;
    public static final ForgeConfigSpec.DoubleValue CAMPFIRE_EXTINGUISH_CHANCE;

    // --- Misc ---
    public static final ForgeConfigSpec.BooleanValue TRAPDOOR_RAIN_ENABLED;

    /** The built specification, registered as the common config. */
    static final ForgeConfigSpec SPEC;

    static {
        // Each push opens a nested section that the next defines live under. That lets the key
        // "enabled" repeat across features without clashing. Every push needs its pop before the
        // next section, or the following keys would nest inside this one.
        BUILDER.push("Herd Panic");
        HERD_PANIC_ENABLED = BUILDER.define("enabled", true);
        // The arguments after the key are default, minimum and maximum, so this gives 16.0 within
        // 1.0 to 64.0.
        HERD_PANIC_RADIUS = BUILDER.defineInRange("radius", 16.0, 1.0, 64.0);
        HERD_PANIC_SAME_SPECIES_ONLY = BUILDER.define("sameSpeciesOnly", true);
        BUILDER.pop();

        BUILDER.push("Stonecutter");
        STONECUTTER_DAMAGE_ENABLED = BUILDER.define("enabled", true);
        STONECUTTER_DAMAGE_AMOUNT = BUILDER.defineInRange("damageAmount", 1.0, 0.1, 10.0);
        BUILDER.pop();

        BUILDER.push("Horse Lightning");
        HORSE_LIGHTNING_PANIC_ENABLED = BUILDER.define("enabled", true);
        HORSE_LIGHTNING_RADIUS = BUILDER.defineInRange("radius", 32.0, 1.0, 128.0);
        HORSE_DISMOUNT_CHANCE = BUILDER.defineInRange("dismountChance", 0.4, 0.0, 1.0);
        BUILDER.pop();

        BUILDER.push("Golem Panic");
        GOLEM_HURT_VILLAGER_PANIC_ENABLED = BUILDER.define("enabled", true);
        GOLEM_PANIC_RADIUS = BUILDER.defineInRange("radius", 16.0, 1.0, 64.0);
        BUILDER.pop();

        BUILDER.push("Snow Melting");
        SNOW_MELTING_ENABLED = BUILDER.define("enabled", true);
        // The key is "heatRadius" although the field is named SNOW_MELTING_RADIUS. The key is what
        // appears in the config file.
        SNOW_MELTING_RADIUS = BUILDER.defineInRange("heatRadius", 4.5, 1.0, 16.0);
        BUILDER.pop();

        BUILDER.push("Wet Campfire");
        WET_CAMPFIRE_ENABLED = BUILDER.define("enabled", true);
        WET_CAMPFIRE_FAIL_CHANCE = BUILDER.defineInRange("failChance", 0.7, 0.0, 1.0);
        BUILDER.pop();

        BUILDER.push("Lightning Glass");
        LIGHTNING_GLASS_ENABLED = BUILDER.define("enabled", true);
        LIGHTNING_GLASS_RADIUS = BUILDER.defineInRange("radius", 2.0, 0.5, 10.0);
        LIGHTNING_GLASS_CHANCE = BUILDER.defineInRange("chance", 0.3, 0.0, 1.0);
        BUILDER.pop();

        BUILDER.push("Lightning Rod");
        LIGHTNING_ROD_BREAK_ENABLED = BUILDER.define("enabled", true);
        // A default of 0.00001 is one in 100,000, written as a fraction in the 0.0–1.0 range.
        LIGHTNING_ROD_BREAK_CHANCE = BUILDER.defineInRange("breakChance", 0.00001, 0.0, 1.0);
        BUILDER.pop();

        BUILDER.push("Fox Stealing");
        FOX_STEAL_FOOD_ENABLED = BUILDER.define("enabled", true);
        FOX_STEAL_RADIUS = BUILDER.defineInRange("radius", 2.0, 0.5, 10.0);
        // Integer default and bounds make this overload return an IntValue, limited to 0–20 with a
        // default of 6.
        FOX_STEAL_HUNGER_THRESHOLD = BUILDER.defineInRange("hungerLevelThreshold", 6, 0, 20);
        BUILDER.pop();

        BUILDER.push("Campfire Struggle");
        CAMPFIRE_RAIN_STRUGGLE_ENABLED = BUILDER.define("enabled", true);
        // The minimum here is 0.01 rather than 0.0, so this chance cannot be set to zero.
        CAMPFIRE_EXTINGUISH_CHANCE = BUILDER.defineInRange("extinguishChancePerTick", 0.20, 0.01, 1.0);
        BUILDER.pop();

        BUILDER.push("Misc");
        // Unlike the other sections, this one uses a descriptive key instead of "enabled".
        TRAPDOOR_RAIN_ENABLED = BUILDER.define("trapdoorRainEnabled", true);
        BUILDER.pop();

        // Must come after every define and pop, because values defined after build() would not be
        // part of SPEC.
        SPEC = BUILDER.build();
    }

    /**
     * Registers the spec as the mod's common config.
     */
    public static void register() {
        // Forge's config type is written with its full package name because this class is also
        // called ModConfig and hides that name.
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, SPEC);
    }
}
