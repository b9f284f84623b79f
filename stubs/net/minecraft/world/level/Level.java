// Stand-in for Minecraft's Level: blocks, entities, weather and time, with the sounds and
// particles it played kept in lists.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public final boolean f_46443_; // isClientSide
    public final RandomSource f_46441_ = new RandomSource(); // random
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    public boolean raining;
    public long gameTime;

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    // getBlockState
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    // setBlock
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and neighbours are not updated.
        if (state.m_60795_())
            blocks.remove(pos);
        else
            blocks.put(pos, state);
        return true;
    }

    // removeBlock
    public boolean m_7471_(BlockPos pos, boolean moving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    // destroyBlock: no item drops here
    public boolean m_46961_(BlockPos pos, boolean drop) {
        // Drops nothing and returns true even on air, where the game returns false.
        return m_7471_(pos, false);
    }

    // isRaining
    public boolean m_46471_() {
        return raining;
    }

    // isRainingAt: raining, and nothing but air from this pos up
    public boolean m_46758_(BlockPos pos) {
        if (!raining)
            return false;
        // Any stored block at or above pos in the column stops rain; no heightmap or biome is
        // consulted.
        for (BlockPos p : blocks.keySet())
            if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() >= pos.m_123342_())
                return false;
        return true;
    }

    // getGameTime
    public long m_46467_() {
        return gameTime;
    }

    // getMaxBuildHeight
    public int m_151558_() {
        return 320;
    }

    // addFreshEntity: Forge posts EntityJoinLevelEvent
    public boolean m_7967_(Entity entity) {
        entity.level = this;
        // The entity is added before the event and kept even if a listener cancels it, unlike
        // Forge.
        entities.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        return true;
    }

    // getEntitiesOfClass
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && e.m_20191_().m_82381_(box))
                found.add(type.cast(e));
        return found;
    }

    // playSound at a block
    public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    // playSound at a point
    public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    // addParticle
    public void m_7106_(String particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }
}
