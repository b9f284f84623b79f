/*
 * At the end of each server-side player tick, foxes near a hungry player can take food. The
 * feature must be on, the food level from m_36324_ must be below the configured threshold and the
 * main-hand stack must pass the edible check. Foxes in the player's box grown by the radius are
 * then walked in list order. The first one within that distance and with an empty main-hand slot
 * receives one item, the player's stack shrinks by one and a sound plays at the fox.
 */
package com.pririlin.morethanrealistic.features;

import com.pririlin.morethanrealistic.ModConfig;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Foxes near a hungry player
 * take one item of the food he holds.
 */
@Mod.EventBusSubscriber(modid = "morethanrealistic")
public class FoxStealFood {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!ModConfig.FOX_STEAL_FOOD_ENABLED.get())
            return;
        // Client-side ticks are filtered out so the item transfer happens once, on the server.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
            Player player = event.player;

            // Is player hungry?
            if (player.m_36324_().m_38702_() < ModConfig.FOX_STEAL_HUNGER_THRESHOLD.get()) {
                ItemStack mainHand = player.m_21205_();

                // Does he hold an edible item?
                if (mainHand.m_41614_()) {
                    double radius = ModConfig.FOX_STEAL_RADIUS.get();
                    AABB bounding = player.m_20191_().m_82400_(radius);
                    List<Fox> foxes = player.m_9236_().m_45976_(Fox.class, bounding);

                    for (Fox fox : foxes) {
                        // The grown box is a cube, so it also holds foxes in its corners. With
                        // radius 8, a fox 8 blocks out on two axes is inside the box but about
                        // 11.3 away, and this check skips it.
                        if (fox.m_20270_(player) < radius) {

                            // Is the fox's mouth empty?
                            if (fox.m_6844_(EquipmentSlot.MAINHAND).m_41619_()) {

                                // Fox steals one item
                                ItemStack stolen = mainHand.m_41777_();
                                // The fox's stack is set to count 1 before the player's stack
                                // shrinks by one, so a stack of 5 leaves the fox holding 1 and the
                                // player 4.
                                stolen.m_41764_(1);

                                fox.m_8061_(EquipmentSlot.MAINHAND, stolen);
                                mainHand.m_41774_(1);

                                // Sound effect
                                player.m_9236_().m_6263_(null, fox.m_20185_(), fox.m_20186_(), fox.m_20189_(),
                                        SoundEvents.f_11951_,
                                        SoundSource.NEUTRAL, 1.0f, 1.0f);

                                // At most one item is taken per tick; while the player stays
                                // hungry and holds food, another empty-mouthed fox can take one on
                                // a later tick.
                                break; // One at a time
                            }
                        }
                    }
                }
            }
        }
    }
}
