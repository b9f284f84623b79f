/*
 * Every server level tick, at the END phase, this handler checks campfires for rain, but only when
 * the feature is enabled, the rain check passes and the game time is a multiple of 10. Around each
 * player in the level it samples five random block positions. Any sampled campfire whose f_51227_
 * property is true and whose block above passes the rain check gets smoke particles and a sound.
 * With the configured chance it then has that property set to false, followed by a second sound.
 * The static RANDOM supplies every sample offset, pitch and roll.
 */
package com.pririlin.morethanrealistic.features;

import com.pririlin.morethanrealistic.ModConfig;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "morethanrealistic")
public class CampfireRainStruggle {

    /**
     * One generator shared by all levels and players, so no per-call instance is created during
     * the sampling loop.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (!ModConfig.CAMPFIRE_RAIN_STRUGGLE_ENABLED.get())
            return;

        // Client levels fail the ServerLevel pattern, so block changes happen only on the server.
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) {
            // Check only while raining, and only once every 10 ticks
            // to not tax server too much
            if (level.m_46471_() && level.m_46467_() % 10 == 0) {
                // Check around players
                for (ServerPlayer player : level.m_6907_()) {
                    checkCampfiresAround(level, player.m_20183_());
                }
            }
        }
    }

    private static void checkCampfiresAround(ServerLevel level, BlockPos center) {
        // Horizontal offsets are nextInt(33) - 16, giving -16 to 16. Vertical offsets are
        // nextInt(10) - 5, giving -5 to 4, so the range is one block deeper below the player than
        // above.
        int radius = 16;

        // Sample 5 random spots to save performance instead of scanning the full area
        for (int i = 0; i < 5; i++) {
            BlockPos pos = center.m_7918_(
                    RANDOM.nextInt(radius * 2 + 1) - radius,
                    RANDOM.nextInt(10) - 5, // Check vertical variance too
                    RANDOM.nextInt(radius * 2 + 1) - radius);

            BlockState state = level.m_8055_(pos);
            // This reads the same property that the extinguish step writes to false, so a campfire
            // already put out is skipped by later samples.
            if (state.m_60734_() instanceof CampfireBlock && state.m_61143_(CampfireBlock.f_51227_)) {
                // Is rain falling on it?
                if (level.m_46758_(pos.m_7494_())) {
                    // Exposed to rain: the campfire struggles

                    level.m_8767_(
                            ParticleTypes.f_123755_,
                            pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                            3, 0.2, 0.2, 0.2, 0.05);
                    // Play a sound
                    level.m_5594_(null, pos, SoundEvents.f_11784_, SoundSource.BLOCKS,
                            1.5f,
                            0.5f + RANDOM.nextFloat());

                    // Occasionally it extinguishes
                    if (RANDOM.nextFloat() < ModConfig.CAMPFIRE_EXTINGUISH_CHANCE.get()) {
                        // nextFloat is in [0,1), so a configured chance of 0 never extinguishes
                        // and a chance of 1 or more always does.
                        level.m_7731_(pos, state.m_61124_(CampfireBlock.f_51227_, false), 3);

                        // This sound plays only when the fire goes out, after the struggle sound
                        // above.
                        level.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS,
                                1.0f, 1.0f);
                    }
                }
            }
        }
    }
}
