// Stand-in for Minecraft's Screen: a title and widgets; nothing is rendered.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/**
 * Render and renderBackground draw nothing in this stub, unlike Minecraft, whose render draws each
 * renderable widget; only text a subclass draws itself reaches GuiGraphics.
 */
public class Screen {
    public final Component f_96539_; // title
    public final List<AbstractWidget> widgets = new ArrayList<>();
    protected Minecraft f_96541_; // minecraft
    protected Font f_96547_; // font
    protected int f_96543_, f_96544_; // width, height

    public Screen(Component title) {
        f_96539_ = title;
    }

    // init(minecraft, width, height)
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    // init
    protected void m_7856_() {
    }

    // clearWidgets
    protected void m_169413_() {
        widgets.clear();
    }

    // addRenderableWidget
    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    // renderBackground
    public void m_280273_(GuiGraphics graphics) {
    }

    // render
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }
}
