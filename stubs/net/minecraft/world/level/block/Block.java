// Stand-in for Minecraft's Block: whether it occludes, and its default state.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final boolean canOcclude;
    protected BlockState defaultState = new BlockState(this, Map.of());

    public Block(boolean canOcclude) {
        this.canOcclude = canOcclude;
    }

    // defaultBlockState
    public BlockState m_49966_() {
        return defaultState;
    }
}
