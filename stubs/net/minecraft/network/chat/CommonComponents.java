// Stand-in for Minecraft's CommonComponents.
package net.minecraft.network.chat;

public class CommonComponents {
    /**
     * A literal here; in the game it is translatable, gui.done.
     */
    public static final Component f_130655_ = Component.m_237113_("Done"); // GUI_DONE
}
