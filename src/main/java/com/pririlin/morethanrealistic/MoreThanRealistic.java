package com.pririlin.morethanrealistic;

import com.pririlin.morethanrealistic.client.ClientSetup;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Main entry point for the More Than Realistic mod.
 * <p>
 * Registers the configuration specification on construction.
 * On the client it also gives Forge's mods list a Config button.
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
        // The screen is client code, which a dedicated server must never load
        if (FMLEnvironment.dist == Dist.CLIENT)
            ClientSetup.registerConfigScreen();
    }
}
