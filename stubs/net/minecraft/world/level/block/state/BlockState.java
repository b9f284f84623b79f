// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Object> values) {

    // is(block)
    public boolean m_60713_(Block other) {
        return block == other;
    }

    // getBlock
    public Block m_60734_() {
        return block;
    }

    // getValue: fails for a property the block does not have, as the game does
    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot get property " + property.name());
        return (T) values.get(property);
    }

    // setValue: a new state
    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        // A new object each call, so compare states with equals; the game reuses one state per
        // combination.
        return new BlockState(block, changed);
    }

    // hasProperty
    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    // isAir
    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    // canOcclude
    public boolean m_60815_() {
        return block.canOcclude;
    }
}
