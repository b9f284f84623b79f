package com.pririlin.morethanrealistic;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/**
 * Loads the mod through the stand-in loader, as Forge would, and puts its config back to the
 * defaults after each test.
 */
public abstract class ModTestBase {

    @BeforeAll
    static void loadMod() throws Exception {
        // Runs once per test class, before its tests, so every test of the class shares the loaded
        // mod.
        ModLoader.load(MoreThanRealistic.class);
    }

    @AfterEach
    void resetConfig() {
        // Config values outlive a test, so each test starts again from the defaults.
        ModLoadingContext.get().configs.get(net.minecraftforge.fml.config.ModConfig.Type.COMMON).values.values()
                .forEach(ModTestBase::reset);
    }

    /**
     * The type parameter ties set() to the value's own type, which a ConfigValue<?> alone cannot
     * do.
     */
    private static <T> void reset(ForgeConfigSpec.ConfigValue<T> value) {
        value.set(value.defaultValue);
    }

    /** Puts an entity into a level at a point, which posts its join event. */
    protected static <T extends Entity> T add(Level level, T entity, double x, double y, double z) {
        entity.x = x;
        entity.y = y;
        entity.z = z;
        // The position is set before joining so that the join event sees it.
        level.m_7967_(entity);
        return entity;
    }
}
