// Stand-in for Minecraft's Entity: a position in a level, passengers and fire.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    public Level level;
    public double x, y, z;
    public final List<Entity> passengers = new ArrayList<>();
    public int remainingFireTicks;
    private final RandomSource random = new RandomSource();

    // level
    public Level m_9236_() {
        return level;
    }

    // blockPosition: the block of its feet
    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    // getBoundingBox: 0.6 wide, 1.8 high
    public AABB m_20191_() {
        // Every entity gets this 0.6 by 1.8 box whatever its type, unlike the game, where size
        // depends on the type.
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    // distanceTo
    public float m_20270_(Entity o) {
        return (float) Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
    }

    // isVehicle
    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    // ejectPassengers
    public void m_20153_() {
        // Passengers are just dropped, with no dismount steps.
        passengers.clear();
    }

    // isOnFire
    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    // clearFire
    public void m_20095_() {
        remainingFireTicks = 0;
    }

    // getRandom
    public RandomSource m_217043_() {
        return random;
    }

    // damageSources
    public DamageSources m_269291_() {
        return new DamageSources();
    }
}
