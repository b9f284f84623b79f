// Stand-in for Minecraft's SnowLayerBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class SnowLayerBlock extends Block {
    /**
     * Nothing here refuses values outside 1 to 8.
     */
    public static final Property<Integer> f_56581_ = new Property<>("layers"); // 1 to 8

    public SnowLayerBlock() {
        super(false);
        defaultState = defaultState.m_61124_(f_56581_, 1);
    }
}
