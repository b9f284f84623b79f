// Stand-in for Minecraft's TrapDoorBlock, closed when placed.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class TrapDoorBlock extends Block {
    public static final Property<Boolean> f_57514_ = new Property<>("open");

    public TrapDoorBlock() {
        super(false);
        // Only open exists; no facing, half or powered.
        defaultState = defaultState.m_61124_(f_57514_, false);
    }
}
