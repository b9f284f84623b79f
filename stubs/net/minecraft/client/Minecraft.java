// Stand-in for Minecraft's Minecraft client: the open screen, in a window of a fixed size.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    public final Font f_91062_ = new Font(); // font
    public Screen f_91080_; // screen

    // setScreen: opens and initialises a screen
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        // Fixed size here; the game uses the scaled window size.
        if (screen != null)
            screen.m_6575_(this, 427, 240);
    }
}
