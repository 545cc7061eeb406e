// Stand-in for Minecraft 1.20.1: an entity in a level.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps a level, a counter-based id, a random UUID, a position and a height; the look vector stays
 * (0, 0, 1), where Minecraft's follows the entity's rotation.
 */
public class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /** Invulnerability time after a hit. */
    public int f_19802_;
    private final Level level;
    private final int id = NEXT_ID.incrementAndGet();
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    private final Vec3 look = new Vec3(0, 0, 1);
    private float height;

    public Entity(Level level, float height) {
        this.level = level;
        this.height = height;
    }

    public Level m_9236_() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public Vec3 m_20182_() {
        return position;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public float m_20206_() {
        return height;
    }

    public Vec3 m_20154_() {
        return look;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public int m_19879_() {
        return id;
    }
}
