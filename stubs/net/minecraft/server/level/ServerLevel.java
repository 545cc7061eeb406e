// Stand-in for Minecraft 1.20.1: the server side of a level; it keeps the particles sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<SentParticles> particles = new ArrayList<>();

    public ServerLevel(RandomSource random) {
        super(false, random);
    }

    /**
     * Only records the call; the game sends to players and returns how many got it.
     */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count,
                       double dx, double dy, double dz, double speed) {
        particles.add(new SentParticles(type, x, y, z, count));
        return count;
    }

    public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
    }
}
