/*
 * Checks that loading the mod, which ModTestBase does once before the tests, registers one COMMON
 * config and subscribes each feature class to the Forge event bus. It reads the registered values
 * by their "Section.key" paths, checks three defaults, the path shape and the total, then compares
 * the subscribed classes with the eleven features.
 */
package com.pririlin.morethanrealistic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pririlin.morethanrealistic.features.*;
import java.util.Map;
import java.util.Set;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.Test;

/** The job "load the mod". */
class ModLoadTest extends ModTestBase {

    @Test
    void loadingRegistersTheCommonConfigAndEveryFeature() {
        // The COMMON spec's values are keyed by path, section name then option name, as the
        // lookups below use.
        Map<String, ForgeConfigSpec.ConfigValue<?>> values = ModLoadingContext.get().configs
                .get(net.minecraftforge.fml.config.ModConfig.Type.COMMON).values;
        // assertEquals with two objects compares boxed values, so the default must be the Double
        // 16.0; an Integer 16 or a Float would fail.
        assertEquals(16.0, values.get("Herd Panic.radius").defaultValue);
        assertEquals(0.00001, values.get("Lightning Rod.breakChance").defaultValue);
        assertEquals(true, values.get("Misc.trapdoorRainEnabled").defaultValue);
        // Every value stands in its own section, none nested in another
        values.keySet().forEach(path -> assertEquals(2, path.split("\\.").length, path));
        // Adding or removing an option changes this count, which must then be updated to match.
        assertEquals(25, values.size());

        // Comparing sets ignores order and duplicates, so a feature subscribed twice still passes,
        // while a missing or extra one fails.
        assertEquals(Set.of(HerdPanic.class, StonecutterDamage.class, HorseLightningPanic.class,
                GolemHurtVillagerPanic.class, SnowMelting.class, WetCampfire.class, LightningSandToGlass.class,
                LightningRodBreak.class, FoxStealFood.class, CampfireRainStruggle.class, TrapdoorRain.class),
                Set.copyOf(MinecraftForge.EVENT_BUS.registered));
    }
}
