// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    // nextFloat
    public float m_188501_() {
        return nextFloat();
    }

    // nextDouble
    public double m_188500_() {
        return nextDouble();
    }
}
