package com.pririlin.morethanrealistic.client;

import com.pririlin.morethanrealistic.ModConfig;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Custom Minecraft GUI screen for configuring "More Than Realistic" options.
 * Provides a categorized, user-friendly interface to toggle features and adjust ranges.
 */
public class ConfigScreen extends Screen {
    /** Reference to the screen before this one, returned to by the 'Done' button in the main menu. */
    private final Screen lastScreen;
    /** Internal tracking of which set of options is currently being viewed. */
    private Category currentCategory = Category.MAIN;

    /** Organizes config options into logical menu tabs. */
    enum Category { MAIN, ANIMALS, WORLD, BLOCKS }

    public ConfigScreen(Screen lastScreen) {
        super(Component.m_237115_("menu.morethanrealistic.title"));
        this.lastScreen = lastScreen;
    }

    @Override
    protected void m_7856_() {
        // The category buttons call this method again, so old widgets must be cleared first or
        // each switch would stack a new set on top of the last.
        this.m_169413_(); // Clear old widgets
        int centerX = this.f_96543_ / 2;
        int y = 45;

        if (this.currentCategory == Category.MAIN) {
            // Main Menu Tab - Category selections
            addCategoryButton("menu.morethanrealistic.category.animals", Category.ANIMALS, centerX, y);
            addCategoryButton("menu.morethanrealistic.category.world", Category.WORLD, centerX, y + 25);
            addCategoryButton("menu.morethanrealistic.category.blocks", Category.BLOCKS, centerX, y + 50);

            // Global 'Done' button to exit the screen
            this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, button -> {
                // Only the main tab leaves the screen; sub-tabs go back to MAIN instead.
                this.f_96541_.m_91152_(this.lastScreen);
            }).m_252987_(centerX - 100, this.f_96544_ - 35, 200, 20).m_253136_());
        } else {
            // Sub-Category Menu Tab - Feature-specific options
            this.m_142416_(Button.m_253074_(Component.m_237115_("menu.morethanrealistic.back"), button -> {
                this.currentCategory = Category.MAIN;
                // Rebuilds the widget list right away so the main tab shows without reopening the
                // screen.
                this.m_7856_();
            }).m_252987_(centerX - 100, this.f_96544_ - 35, 200, 20).m_253136_());

            // Render widgets based on active sub-category
            if (this.currentCategory == Category.ANIMALS) renderAnimalsCategory(centerX, y);
            else if (this.currentCategory == Category.WORLD) renderWorldCategory(centerX, y);
            else if (this.currentCategory == Category.BLOCKS) renderBlocksCategory(centerX, y);
        }
    }

    /** Helper to add a standardized navigational button. */
    private void addCategoryButton(String translationKey, Category cat, int x, int y) {
        this.m_142416_(Button.m_253074_(Component.m_237115_(translationKey), button -> {
            this.currentCategory = cat;
            this.m_7856_();
        }).m_252987_(x - 100, y, 200, 20).m_253136_());
    }

    /** Adds widgets for the herd, horse, fox and golem settings. */
    private void renderAnimalsCategory(int x, int y) {
        addToggleButton(ModConfig.HERD_PANIC_ENABLED, "option.morethanrealistic.herd_panic", x, y);
        y += 22;
        // The saved value becomes the initial selection even if it is not one of these four
        // presets, such as 24.0.
        addCycleButton("option.morethanrealistic.panic_radius", new Double[]{8.0, 16.0, 32.0, 64.0}, ModConfig.HERD_PANIC_RADIUS.get(), x, y, ModConfig.HERD_PANIC_RADIUS::set, false);
        
        // A 35 pixel step, instead of 22, leaves a visual gap between feature groups.
        y += 35;
        addToggleButton(ModConfig.HORSE_LIGHTNING_PANIC_ENABLED, "option.morethanrealistic.horse_panic", x, y);
        y += 22;
        // Shown as percentages, so 0.4 reads as 40%.
        addCycleButton("option.morethanrealistic.dismount_chance", new Double[]{0.2, 0.4, 0.6, 0.8}, ModConfig.HORSE_DISMOUNT_CHANCE.get(), x, y, ModConfig.HORSE_DISMOUNT_CHANCE::set, true);
        
        y += 35;
        addToggleButton(ModConfig.FOX_STEAL_FOOD_ENABLED, "option.morethanrealistic.fox_steal", x, y);

        y += 25;
        addToggleButton(ModConfig.GOLEM_HURT_VILLAGER_PANIC_ENABLED, "option.morethanrealistic.golem_panic", x, y);
    }

    /** Adds widgets for snow melting and lightning mechanics. */
    private void renderWorldCategory(int x, int y) {
        addToggleButton(ModConfig.SNOW_MELTING_ENABLED, "option.morethanrealistic.snow_melting", x, y);
        y += 22;
        addCycleButton("option.morethanrealistic.melting_radius", new Double[]{2.0, 4.5, 8.0, 12.0}, ModConfig.SNOW_MELTING_RADIUS.get(), x, y, ModConfig.SNOW_MELTING_RADIUS::set, false);
        
        y += 35;
        addToggleButton(ModConfig.LIGHTNING_GLASS_ENABLED, "option.morethanrealistic.lightning_glass", x, y);
        y += 22;
        addCycleButton("option.morethanrealistic.glass_chance", new Double[]{0.1, 0.3, 0.5, 0.7}, ModConfig.LIGHTNING_GLASS_CHANCE.get(), x, y, ModConfig.LIGHTNING_GLASS_CHANCE::set, true);
        
        y += 35;
        addToggleButton(ModConfig.LIGHTNING_ROD_BREAK_ENABLED, "option.morethanrealistic.lightning_rod_break", x, y);
    }

    /** Adds widgets for the stonecutter, campfire and trapdoor settings. */
    private void renderBlocksCategory(int x, int y) {
        addToggleButton(ModConfig.STONECUTTER_DAMAGE_ENABLED, "option.morethanrealistic.stonecutter_damage", x, y);
        y += 25;
        addToggleButton(ModConfig.WET_CAMPFIRE_ENABLED, "option.morethanrealistic.wet_campfire", x, y);
        y += 25;
        addToggleButton(ModConfig.CAMPFIRE_RAIN_STRUGGLE_ENABLED, "option.morethanrealistic.campfire_struggle", x, y);
        y += 25;
        addToggleButton(ModConfig.TRAPDOOR_RAIN_ENABLED, "option.morethanrealistic.trapdoor_rain", x, y);
    }

    /** Helper to bind a button directly to a ForgeConfigSpec.BooleanValue. */
    private void addToggleButton(ForgeConfigSpec.BooleanValue config, String translationKey, int x, int y) {
        CycleButton<Boolean> button = CycleButton.m_168916_(config.get())
                .m_168936_(x - 100, y, 200, 20, Component.m_237115_(translationKey), (btn, value) -> config.set(value));
        // The tooltip reads a translation key made by adding ".desc" to the label key, so each
        // option needs both keys in the language file.
        button.m_257544_(Tooltip.m_257550_(Component.m_237115_(translationKey + ".desc")));
        this.m_142416_(button);
    }

    /** Helper to add a button cycling through predefined values, shown as percentages when requested. */
    private <T> void addCycleButton(String translationKey, T[] values, T current, int x, int y, Consumer<T> setter, boolean isPercent) {
        CycleButton<T> button = CycleButton.<T>m_168894_(val -> {
            // The int cast truncates, so a stored 0.29999 shows as 29%; values that are not Double
            // fall through to plain toString.
            if (isPercent && val instanceof Double d) return Component.m_237113_((int)(d * 100) + "%");
            return Component.m_237113_(val.toString());
        })
        .m_168961_(values)
        .m_168948_(current)
        .m_168936_(x - 90, y, 180, 20, Component.m_237115_(translationKey), (btn, value) -> setter.accept(value));
        this.m_142416_(button);
    }

    /** Main rendering loop for the screen, drawing the background and dynamic title. */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics); // Draw the menu background
        
        // Stays empty on the main tab, which drops the " > category" suffix from the header.
        String catName = "";
        if (this.currentCategory != Category.MAIN) {
            switch (this.currentCategory) {
                case ANIMALS -> catName = Component.m_237115_("menu.morethanrealistic.category.animals").getString();
                case WORLD -> catName = Component.m_237115_("menu.morethanrealistic.category.world").getString();
                case BLOCKS -> catName = Component.m_237115_("menu.morethanrealistic.category.blocks").getString();
            }
        }
        
        String header = "More Than Realistic" + (catName.isEmpty() ? "" : " > " + catName);
        guiGraphics.m_280137_(this.f_96547_, header, this.f_96543_ / 2, 15, 0xFFAA00);
        // Called last so the widgets draw above the background and title.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }
}
