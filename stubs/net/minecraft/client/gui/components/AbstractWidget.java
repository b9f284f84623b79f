// Stand-in for Minecraft's AbstractWidget: a message, bounds and a tooltip.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class AbstractWidget {
    public final int x, y, width, height;
    protected Component message;
    public Tooltip tooltip;

    AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    // getMessage
    public Component m_6035_() {
        return message;
    }

    // setTooltip
    public void m_257544_(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    // onPress: what a click on it does
    public void m_5691_() {
    }
}
