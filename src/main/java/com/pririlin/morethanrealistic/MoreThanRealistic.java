package com.pririlin.morethanrealistic;

import net.minecraftforge.fml.common.Mod;

/**
 * Main entry point for the More Than Realistic mod.
 * <p>
 * Registers the configuration specification on construction.
 */
@Mod(MoreThanRealistic.MODID)
public class MoreThanRealistic {
    /** The mod id. */
    public static final String MODID = "morethanrealistic";

    /**
     * Runs during mod construction, so the spec is registered before Forge loads config files.
     */
    public MoreThanRealistic() {
        // Registers the common config spec
        ModConfig.register();
    }
}
