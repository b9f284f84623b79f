package com.pririlin.morethanrealistic.client;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

/**
 * Client-only setup, kept in its own class so that a dedicated server never loads a client class.
 */
public class ClientSetup {

    /**
     * Gives the mod a Config button in Forge's mods list that opens {@link ConfigScreen}.
     */
    public static void registerConfigScreen() {
        // The factory gets the screen it was opened from as parent, and Done on the config screen
        // returns to it.
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new ConfigScreen(parent)));
    }
}
