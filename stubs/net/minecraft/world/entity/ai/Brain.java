// Stand-in for Minecraft's Brain: the memories of a mob.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class Brain {
    public final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();

    // setMemory
    public <U> void m_21879_(MemoryModuleType<U> type, U value) {
        // Any type is stored; the game keeps only memory types the brain registers.
        memories.put(type, value);
    }
}
