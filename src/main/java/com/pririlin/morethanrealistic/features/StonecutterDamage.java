package com.pririlin.morethanrealistic.features;

import com.pririlin.morethanrealistic.ModConfig;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Stonecutter Damages.
 *
 * Deals damage to the player
 * standing on it.
 */
@Mod.EventBusSubscriber(modid = "morethanrealistic")
public class StonecutterDamage {

    /**
     * Runs on both sides each tick. Damage is only applied for the block at the player's feet
     * position, which is where a player standing on the stonecutter is placed.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!ModConfig.STONECUTTER_DAMAGE_ENABLED.get())
            return;
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            // Check block at player feet
            if (player.m_9236_().m_8055_(player.m_20183_()).m_60713_(Blocks.f_50679_)) {
                // Deal the configured damage every tick
                player.m_6469_(player.m_269291_().m_269325_(), (float) ModConfig.STONECUTTER_DAMAGE_AMOUNT.get().doubleValue());
            }
        }
    }
}
