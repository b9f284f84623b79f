/*
 * Opens the mod's config screen as the mods list does: it fetches the registered
 * ConfigScreenFactory, builds the screen with the mods list as parent, and sets it on a Minecraft
 * so its widgets are built. The test then presses widgets by their shown label, checking tab and
 * button labels, the drawn title, the config values the buttons write, and that Done returns to
 * the parent. Labels come from Component.getString, so a key with no translation shows as the raw
 * key, which assertTexts catches.
 */
package com.pririlin.morethanrealistic.client;

import static org.junit.jupiter.api.Assertions.*;

import com.pririlin.morethanrealistic.ModConfig;
import com.pririlin.morethanrealistic.ModTestBase;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.Test;

/** The job "configure the mod in game", from the Config button of Forge's mods list. */
class ConfigScreenTest extends ModTestBase {

    /**
     * Labels come in widget order, so the lists asserted below also fix the order of the buttons.
     */
    private static List<String> labels(Screen screen) {
        return screen.widgets.stream().map(w -> w.m_6035_().getString()).toList();
    }

    /**
     * Presses the first widget with exactly that label; a label that is missing or changed throws
     * NoSuchElementException and fails the test.
     */
    private static void press(Screen screen, String label) {
        screen.widgets.stream().filter(w -> w.m_6035_().getString().equals(label)).findFirst().orElseThrow().m_5691_();
    }

    /** Every label and tooltip of the open tab has a text, not a bare key. */
    private static void assertTexts(Screen screen) {
        for (AbstractWidget w : screen.widgets) {
            // The raw keys contain the mod id, so finding it in a label or tooltip means its
            // translation is missing.
            assertFalse(w.m_6035_().getString().contains("morethanrealistic"), w.m_6035_().getString());
            if (w.tooltip != null)
                assertFalse(w.tooltip.message().getString().contains("morethanrealistic"), w.tooltip.message().key);
        }
    }

    @Test
    void configScreenOpensFromTheModsListAndSetsTheConfig() {
        // Set before the screen opens, so the "Panic Radius: 24.0" label below proves the screen
        // reads the current value, not the default; ModTestBase puts it back afterwards.
        ModConfig.HERD_PANIC_RADIUS.set(24.0);
        Minecraft minecraft = new Minecraft();
        Screen modsList = new Screen(Component.m_237113_("Mods"));
        minecraft.m_91152_(modsList);
        ConfigScreenHandler.ConfigScreenFactory factory = (ConfigScreenHandler.ConfigScreenFactory) ModLoadingContext.get()
                .extensions.get(ConfigScreenHandler.ConfigScreenFactory.class).get();
        // The parent given here is what Done must return to at the end.
        minecraft.m_91152_(factory.screenFunction().apply(minecraft, modsList));
        Screen screen = minecraft.f_91080_;
        assertEquals(List.of("Animals", "World", "Blocks", "Done"), labels(screen));

        press(screen, "Animals");
        assertEquals(List.of("Back", "Herd Panic: ON", "Panic Radius: 24.0", "Horse Lightning Panic: ON",
                "Dismount Chance: 40%", "Fox Food Stealing: ON", "Golem Villager Panic: ON"), labels(screen));
        GuiGraphics graphics = new GuiGraphics();
        // Drawing records each centred string, so the title with its tab path is the only text
        // expected.
        screen.m_88315_(graphics, 0, 0, 0);
        assertEquals(List.of("More Than Realistic > Animals"), graphics.drawn);
        // Pressing an on/off button moves from true to the next listed value, false, and its
        // callback is expected to write that into the config.
        press(screen, "Herd Panic: ON");
        assertFalse(ModConfig.HERD_PANIC_ENABLED.get());
        // The step after 40% is expected to be 60%, stored as the fraction 0.6.
        press(screen, "Dismount Chance: 40%");
        assertEquals(0.6, ModConfig.HORSE_DISMOUNT_CHANCE.get());
        assertTexts(screen);

        // Each tab is reached from the main tab, so Back comes first each time.
        for (String tab : List.of("World", "Blocks")) {
            press(screen, "Back");
            press(screen, tab);
            assertTexts(screen);
        }
        press(screen, "Back");
        // Done is on the main tab, hence the Back before it; assertSame needs the very same parent
        // object back.
        press(screen, "Done");
        assertSame(modsList, minecraft.f_91080_);
    }
}
