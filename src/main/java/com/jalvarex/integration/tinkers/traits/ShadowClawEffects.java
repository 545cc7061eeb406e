/*
 * Plays the Shadow Claw hit effect on the server. It builds an X of two diagonal strokes across
 * the plane facing the attacker's look direction, centered on the hit point. It spawns a slash
 * particle at points along both strokes and then plays two sounds at that hit point.
 */
package com.jalvarex.integration.tinkers.traits;

import com.jalvarex.compat.OnyxiumCompat;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/** Slash particles and sounds at the hit point. */
final class ShadowClawEffects {
    private ShadowClawEffects() {}

    /**
     * Half-length of each diagonal stroke, in world units.
     */
    private static final double ARM = 0.52;
    /**
     * Points per diagonal. It needs to be at least 2, because the loop divides by STEPS - 1.
     */
    private static final int STEPS = 3;

    static void play(ServerLevel level, Entity attacker, LivingEntity target) {
        Vec3 hit = target.m_20182_().m_82520_(0, target.m_20206_() * 0.55, 0);
        Vec3 forward = attacker.m_20154_();
        // A near-zero look vector falls back to +Z, so the normalization below never works on a
        // zero length.
        if (forward.m_82556_() < 1.0e-8) {
            forward = new Vec3(0, 0, 1);
        }
        forward = forward.m_82541_();
        Vec3 worldUp = new Vec3(0, 1, 0);
        Vec3 right = forward.m_82537_(worldUp);
        // When forward lines up with worldUp the product is near zero, so +X is used instead.
        if (right.m_82556_() < 1.0e-8) {
            right = new Vec3(1, 0, 0);
        } else {
            right = right.m_82541_();
        }
        Vec3 planeUp = right.m_82537_(forward).m_82541_();
        Vec3 diag1 = right.m_82549_(planeUp).m_82541_();
        Vec3 diag2 = right.m_82546_(planeUp).m_82541_();

        // Three points per diagonal (low / mid / high); the shared center point is emitted only once.
        boolean centerDone = false;
        for (Vec3 diagonal : new Vec3[]{diag1, diag2}) {
            for (int i = 0; i < STEPS; i++) {
                // With STEPS = 3, t is -1, 0 and 1, so d is -0.52, 0 and 0.52. The two diagonals
                // therefore yield five points in all, because the shared center is skipped on the
                // second pass.
                double t = -1d + (2d * i) / (STEPS - 1);
                double d = t * ARM;
                if (Math.abs(d) < 1.0e-5) {
                    if (centerDone) {
                        continue;
                    }
                    centerDone = true;
                }
                Vec3 pos = hit.m_82549_(diagonal.m_82490_(d));
                emitSlash(level, pos, diagonal);
            }
        }

        level.m_6263_(null, hit.f_82479_, hit.f_82480_, hit.f_82481_, SoundEvents.f_12317_, SoundSource.PLAYERS, 0.55F, 0.65F);
        level.m_6263_(null, hit.f_82479_, hit.f_82480_, hit.f_82481_, SoundEvents.f_11862_, SoundSource.HOSTILE, 0.18F, 1.45F);
    }

    private static void emitSlash(ServerLevel level, Vec3 pos, Vec3 alongUnit) {
        // With no particle available, nothing is spawned for this point, but play still plays both
        // sounds.
        SimpleParticleType particle = OnyxiumCompat.shadowSlashAttackParticle();
        if (particle == null) {
            return;
        }
        Vec3 jitter = alongUnit.m_82490_(0.035);
        level.m_8767_(particle, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, jitter.f_82479_, 0.04, jitter.f_82481_, 0.018);
    }
}
