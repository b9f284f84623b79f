// Stand-in for Minecraft's ServerLevel: a tick moves the time on and posts Forge's tick events.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {

    public ServerLevel() {
        super(false);
    }

    // players
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities)
            if (e instanceof ServerPlayer p)
                players.add(p);
        return players;
    }

    // sendParticles
    public int m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle);
        // Returns count, not the number of players reached as in the game.
        return count;
    }

    public void tick() {
        gameTime++;
        // Only the END phase is posted, where Forge posts START as well.
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(this));
        for (ServerPlayer player : m_6907_())
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
    }
}
