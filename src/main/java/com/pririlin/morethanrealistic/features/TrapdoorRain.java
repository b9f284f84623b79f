package com.pririlin.morethanrealistic.features;

import com.pririlin.morethanrealistic.ModConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "morethanrealistic")
public class TrapdoorRain {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!ModConfig.TRAPDOOR_RAIN_ENABLED.get())
            return;
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
            Level level = event.player.m_9236_();

            // Skip if rain already falls directly on the player
            if (level.m_46758_(event.player.m_20183_().m_7494_()))
                return;

            if (level.m_46471_()) {
                // "If the player is under an open trapdoor leading to the sky"

                if (isUnderOpenTrapdoor(level, event.player.m_20183_())) {
                    // Rain leaking through puts out the burning player
                    if (event.player.m_6060_()) {
                        // Puts out a player who is on fire when rain leaks through the trapdoor
                        // onto them.
                        event.player.m_20095_();
                    }

                    // Blocks matching that check in a 5×3×5 box around the feet are removed on
                    // every tick while this holds.
                    BlockPos pos = event.player.m_20183_();
                    // Remove matching blocks near player feet
                    for (BlockPos p : BlockPos.m_121940_(pos.m_7918_(-2, -1, -2), pos.m_7918_(2, 1, 2))) {
                        if (level.m_8055_(p).m_60713_(Blocks.f_50083_)) {
                            level.m_7471_(p, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when the column up to the build height has only air, non-occluding blocks and
     * open trapdoors. A column that is fully clear of any trapdoor also returns true.
     */
    private static boolean isUnderOpenTrapdoor(Level level, BlockPos pos) {
        // Scan up from player position
        // A closed trapdoor or an occluding block blocks the way to the sky

        for (int y = pos.m_123342_() + 1; y < level.m_151558_(); y++) {
            BlockPos checkPos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
            BlockState state = level.m_8055_(checkPos);

            if (state.m_60795_())
                continue;

            if (state.m_60734_() instanceof TrapDoorBlock) {
                // A closed trapdoor blocks the path. An open one lets the scan carry on upward.
                if (!state.m_61143_(TrapDoorBlock.f_57514_))
                    return false;
            } else if (state.m_60815_()) {
                // Hit a solid block? Stop
                return false;
            }
        }
        return true;
    }
}
