/*
 * The handler runs on the right-click block event, which fires on both client and server. It acts
 * only on an unlit campfire whose block above passes the rain check, when the player holds
 * Items.f_42409_ or f_42613_ in the hand used. A roll from the level's random source against the
 * configured fail chance then decides whether the interaction is cancelled. On the client a
 * failure spawns five particles; on the server it plays a quiet high-pitched sound.
 */
package com.pririlin.morethanrealistic.features;

import com.pririlin.morethanrealistic.ModConfig;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "morethanrealistic")
public class WetCampfire {

    @SubscribeEvent
    public static void onCampfireInteract(PlayerInteractEvent.RightClickBlock event) {
        // Wet firewood doesn't want to light.
        // Difficulty lighting wet campfires.

        if (!ModConfig.WET_CAMPFIRE_ENABLED.get())
            return;
        Level level = event.getLevel();
        BlockState state = level.m_8055_(event.getPos());

        // A lit campfire falls through untouched, so only attempts to light are affected.
        if (state.m_60734_() instanceof CampfireBlock && !state.m_61143_(CampfireBlock.f_51227_)) {
            // Is rain falling on it?
            if (level.m_46758_(event.getPos().m_7494_())) {
                // Is player holding flint & steel or fire charge?
                Player player = event.getEntity();
                InteractionHand hand = event.getHand();
                // Only the stack in the event's hand is checked; holding the item in the other
                // hand does not count for this click.
                if (player.m_21120_(hand).m_150930_(Items.f_42409_) ||
                        player.m_21120_(hand).m_150930_(Items.f_42613_)) {

                    // Chance to fail
                    if (level.f_46441_.m_188501_() < ModConfig.WET_CAMPFIRE_FAIL_CHANCE.get()) {
                        // Cancelling stops the click, so the item is not used on the campfire this
                        // time and the player must try again.
                        event.setCanceled(true); // Stop interaction

                        // Client shows particles, server plays the sound
                        if (level.f_46443_) {
                            for (int i = 0; i < 5; i++) {
                                // Each particle's x and z are the block centre plus (m_188500_() -
                                // 0.5) * 0.3; a draw of 0.9 gives 0.4 * 0.3 = 0.12 blocks off
                                // centre, at 0.3 above the block's base.
                                level.m_7106_(ParticleTypes.f_123762_,
                                        event.getPos().m_123341_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 0.3,
                                        event.getPos().m_123342_() + 0.3,
                                        event.getPos().m_123343_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 0.3,
                                        0.0, 0.05, 0.0);
                            }
                        } else {
                            // Volume 0.5 and pitch 2.0 make this quieter and higher than the
                            // extinguish sound in the rain handler, which uses the same event at
                            // 1.0 and 1.0.
                            level.m_5594_(null, event.getPos(), SoundEvents.f_11937_, SoundSource.BLOCKS, 0.5f,
                                    2.0f);
                        }
                    }
                }
            }
        }
    }
}
