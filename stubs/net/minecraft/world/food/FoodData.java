// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

public class FoodData {
    public int foodLevel = 20;

    // getFoodLevel, 0 to 20
    public int m_38702_() {
        return foodLevel;
    }
}
