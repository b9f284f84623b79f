// Stand-in for Minecraft's AbstractFurnaceBlock, concrete here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class AbstractFurnaceBlock extends Block {

    public AbstractFurnaceBlock() {
        super(true);
        // Only lit, starting false; no facing.
        defaultState = defaultState.m_61124_(BlockStateProperties.f_61443_, false);
    }
}
