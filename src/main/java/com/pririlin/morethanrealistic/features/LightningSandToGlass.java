package com.pririlin.morethanrealistic.features;

import com.pririlin.morethanrealistic.ModConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Sand is molten by lightning.<br/>
 *
 * Sand and red sand within the configured
 * radius of a lightning strike may turn
 * into glass blocks.
 */
@Mod.EventBusSubscriber(modid = "morethanrealistic")
public class LightningSandToGlass {

    @SubscribeEvent
    public static void onLightningSpawn(EntityJoinLevelEvent event) {
        if (!ModConfig.LIGHTNING_GLASS_ENABLED.get())
            return;
        if (event.getEntity() instanceof LightningBolt lightning) {
            Level level = lightning.m_9236_();
            // The server alone rolls and changes blocks, so the client never shows different
            // results.
            if (level.f_46443_)
                return;

            BlockPos strikePos = lightning.m_20183_();
            double radius = ModConfig.LIGHTNING_GLASS_RADIUS.get();
            // The radius is rounded up so the scan box covers the whole sphere. For example, 2.5
            // becomes a scan of 3, and the distance check then trims the box.
            int r = (int) Math.ceil(radius);

            // Scan the area around the strike, one block above and below it
            for (BlockPos p : BlockPos.m_121940_(strikePos.m_7918_(-r, -1, -r), strikePos.m_7918_(r, 1, r))) {
                // Check distance
                if (p.m_203198_(strikePos.m_123341_() + 0.5, strikePos.m_123342_() + 0.5, strikePos.m_123343_() + 0.5) > radius
                        * radius) {
                    continue;
                }

                BlockState state = level.m_8055_(p);

                if (state.m_60713_(Blocks.f_49992_) || state.m_60713_(Blocks.f_49993_)) {
                    // Chance to melt
                    if (level.f_46441_.m_188501_() < ModConfig.LIGHTNING_GLASS_CHANCE.get()) {
                        // Each sand block rolls on its own, so some blocks inside the radius may
                        // stay as sand.
                        level.m_7731_(p, Blocks.f_50058_.m_49966_(), 3);
                    }
                }
            }
        }
    }
}
