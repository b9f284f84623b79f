/*
 * When a lightning bolt joins a server level and the feature is on, the handler checks the block
 * one below the bolt's block position. If it is Blocks.f_152587_, a roll from the level's random
 * source against the configured chance decides whether m_46961_ removes it, with false passed.
 */
package com.pririlin.morethanrealistic.features;

import com.pririlin.morethanrealistic.ModConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "morethanrealistic")
public class LightningRodBreak {

    @SubscribeEvent
    public static void onLightningSpawn(EntityJoinLevelEvent event) {
        if (!ModConfig.LIGHTNING_ROD_BREAK_ENABLED.get())
            return;
        if (event.getEntity() instanceof LightningBolt lightning) {
            Level level = lightning.m_9236_();
            if (level.f_46443_)
                return;

            // Only the single block under this position is tested, so a rod beside or further
            // below the bolt is never affected.
            BlockPos pos = lightning.m_20183_();

            // Lightning usually hits the block below its position.
            BlockPos below = pos.m_7495_();

            // Only check the block it struck
            if (level.m_8055_(below).m_60713_(Blocks.f_152587_)) {
                // Chance to break
                if (level.f_46441_.m_188501_() < ModConfig.LIGHTNING_ROD_BREAK_CHANCE.get()) {
                    // The roll must be strictly below the chance; a draw of 0.3 with a chance of
                    // 0.25 leaves the block in place.
                    level.m_46961_(below, false);
                }
            }
        }
    }
}
