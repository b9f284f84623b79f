// Stand-in for Minecraft's BlockPos: a block position, equal by value.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) { // x, y, z

    // offset
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(m_123341_ + dx, m_123342_ + dy, m_123343_ + dz);
    }

    // above
    public BlockPos m_7494_() {
        return m_7918_(0, 1, 0);
    }

    // below
    public BlockPos m_7495_() {
        return m_7918_(0, -1, 0);
    }

    // betweenClosed: every pos in the box between the two corners
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        // Fresh positions here; the game's iterator reuses one mutable position, so kept ones need
        // immutable().
        List<BlockPos> all = new ArrayList<>();
        for (int x = Math.min(a.m_123341_, b.m_123341_); x <= Math.max(a.m_123341_, b.m_123341_); x++)
            for (int y = Math.min(a.m_123342_, b.m_123342_); y <= Math.max(a.m_123342_, b.m_123342_); y++)
                for (int z = Math.min(a.m_123343_, b.m_123343_); z <= Math.max(a.m_123343_, b.m_123343_); z++)
                    all.add(new BlockPos(x, y, z));
        return all;
    }

    // distToCenterSqr
    public double m_203198_(double x, double y, double z) {
        double dx = m_123341_ + 0.5 - x, dy = m_123342_ + 0.5 - y, dz = m_123343_ + 0.5 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // distSqr
    public double m_123331_(BlockPos o) {
        return m_203198_(o.m_123341_ + 0.5, o.m_123342_ + 0.5, o.m_123343_ + 0.5);
    }
}
