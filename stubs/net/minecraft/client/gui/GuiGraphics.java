// Stand-in for Minecraft's GuiGraphics: keeps the text drawn instead of rendering it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    // drawCenteredString
    public void m_280137_(Font font, String text, int x, int y, int color) {
        // Position and colour are ignored.
        drawn.add(text);
    }
}
