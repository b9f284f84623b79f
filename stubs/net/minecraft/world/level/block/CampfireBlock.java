// Stand-in for Minecraft's CampfireBlock, lit when placed.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class CampfireBlock extends Block {
    public static final Property<Boolean> f_51227_ = BlockStateProperties.f_61443_; // lit

    public CampfireBlock() {
        super(false);
        // Only lit exists here; no facing or waterlogged.
        defaultState = defaultState.m_61124_(f_51227_, true);
    }
}
