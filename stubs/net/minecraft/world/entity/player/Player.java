// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;

public class Player extends LivingEntity {
    /**
     * Nothing here ever drains this food level.
     */
    private final FoodData foodData = new FoodData();

    // getFoodData
    public FoodData m_36324_() {
        return foodData;
    }
}
