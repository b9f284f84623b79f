package com.pririlin.morethanrealistic.features;

import com.pririlin.morethanrealistic.ModConfig;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Snow gets melted.
 *
 * Snow near a heat source
 * melts away. The closer it is
 * to a heat source, the faster it melts.
 */
@Mod.EventBusSubscriber(modid = "morethanrealistic")
public class SnowMelting {

    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Runs on the server at the end of a tick, but only on ticks divisible by 20, which is
        // about once a second.
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) {
            if (!ModConfig.SNOW_MELTING_ENABLED.get())
                return;
            // Run once every 20 ticks
            if (level.m_46467_() % 20 != 0)
                return;

            // Iterate around players like CampfireRainStruggle.
            for (ServerPlayer player : level.m_6907_()) {
                checkAndMeltSnowAround(level, player.m_20183_());
            }
        }
    }

    private static void checkAndMeltSnowAround(ServerLevel level, BlockPos center) {
        int radius = 10;

        for (int i = 0; i < 10; i++) { // Sample 10 random spots in the box
            // Offsets run from -10 to 10 on X and Z, and from -2 to 1 on Y.
            BlockPos pos = center.m_7918_(
                    RANDOM.nextInt(radius * 2 + 1) - radius,
                    RANDOM.nextInt(4) - 2,
                    RANDOM.nextInt(radius * 2 + 1) - radius);

            BlockState state = level.m_8055_(pos);
            if (state.m_60713_(Blocks.f_50125_) || state.m_60713_(Blocks.f_50127_) || state.m_60713_(Blocks.f_152499_)) {
                // If no heat source is found, the result is infinite, so nothing melts.
                double dist = getDistanceToHeatSource(level, pos);
                double maxRadius = ModConfig.SNOW_MELTING_RADIUS.get();

                // "The closer it is... faster it melts"
                if (dist <= maxRadius * 0.5) {
                    // Close: melt
                    meltSnow(level, pos, state);
                } else if (dist <= maxRadius) {
                    // Far: Chance to melt
                    if (RANDOM.nextFloat() < 0.1f) {
                        meltSnow(level, pos, state);
                    }
                }
            }
        }
    }

    private static double getDistanceToHeatSource(ServerLevel level, BlockPos pos) {
        // Simple scan for heat blocks near 'pos'

        int checkRadius = (int) Math.ceil(ModConfig.SNOW_MELTING_RADIUS.get());
        // This holds a squared distance. It starts out infinite, so snow with no heat source in
        // range never melts, whatever the configured radius.
        double minDistSqr = Double.POSITIVE_INFINITY;

        // Scan a small box around the snow block
        for (BlockPos checkPos : BlockPos.m_121940_(pos.m_7918_(-checkRadius, -2, -checkRadius),
                pos.m_7918_(checkRadius, 2, checkRadius))) {
            BlockState state = level.m_8055_(checkPos);

            boolean isHeat = false;
            if (state.m_60713_(Blocks.f_49991_) || state.m_60713_(Blocks.f_50083_) || state.m_60713_(Blocks.f_50084_)) {
                isHeat = true;
            } else if (state.m_60734_() instanceof CampfireBlock && state.m_61143_(CampfireBlock.f_51227_)) {
                // Lit campfire
                isHeat = true;
            } else if (state.m_60734_() instanceof AbstractFurnaceBlock) {
                // Check if lit
                if (state.m_61138_(BlockStateProperties.f_61443_)
                        && state.m_61143_(BlockStateProperties.f_61443_))
                    isHeat = true;
            }

            if (isHeat) {
                // The squared distance from block to block, which is turned into a plain distance
                // by the square root on return.
                double d = pos.m_123331_(checkPos);
                if (d < minDistSqr)
                    minDistSqr = d;
            }
        }
        // Every sampled block scans a box of (2r+1)² × 5 cells, so a larger configured radius
        // makes this much more costly.
        return Math.sqrt(minDistSqr);
    }

    private static void meltSnow(ServerLevel level, BlockPos pos, BlockState state) {
        if (state.m_60713_(Blocks.f_50125_)) {
            // Layered snow loses one layer at a time. Only the last layer removes the block, while
            // other snow blocks vanish at once.
            int layers = state.m_61143_(SnowLayerBlock.f_56581_);
            if (layers > 1) {
                level.m_7731_(pos, state.m_61124_(SnowLayerBlock.f_56581_, layers - 1), 3);
            } else {
                level.m_7471_(pos, false);
            }
        } else {
            level.m_7471_(pos, false);
        }
    }
}
