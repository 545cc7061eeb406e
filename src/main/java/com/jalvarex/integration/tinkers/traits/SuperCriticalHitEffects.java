/*
 * Spawns particles and plays two sounds at the struck entity when a super critical hit deals
 * damage. play first checks that damage was dealt, that the level is a ServerLevel and that the
 * target is a LivingEntity. It then computes one anchor point and passes it to charcoalCloud, to
 * two bulk particle calls and to both sound calls. The charcoal dust options are built once in a
 * static field by dust and reused on every hit.
 */
package com.jalvarex.integration.tinkers.traits;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

import slimeknights.tconstruct.library.tools.context.ToolAttackContext;

/**
 * Charcoal-tinted hit particles and sounds played when a super critical hit lands.
 */
final class SuperCriticalHitEffects {

    // Ash/char grey dust.
    private static final DustParticleOptions CHARCOAL_DUST = dust(0x1C1B1B, 1.55F);

    private SuperCriticalHitEffects() {}

    /**
     * Splits a packed 0xRRGGBB int into three channels scaled to the range 0 to 1; for example,
     * 0xFF8000 gives r 1.0, g 128/255 ≈ 0.502 and b 0.
     */
    private static DustParticleOptions dust(int rgb, float scale) {
        float r = ((rgb >> 16) & 0xFF) / 255.0F;
        float g = ((rgb >> 8) & 0xFF) / 255.0F;
        float b = (rgb & 0xFF) / 255.0F;
        return new DustParticleOptions(new Vector3f(r, g, b), scale);
    }

    /**
     * Called with the damage actually dealt, and each guard returns silently, so no effect plays
     * for zero damage, a non-server level or a non-living target.
     */
    static void play(ToolAttackContext context, float damageDealt) {
        if (damageDealt <= 0f) {
            return;
        }
        Level level = context.getLevel();
        if (!(level instanceof ServerLevel server)) {
            return;
        }
        Entity target = context.getTarget();
        if (!(target instanceof LivingEntity livingTarget)) {
            return;
        }

        // The anchor is m_20182_() moved up along y by 0.88 times m_20206_(), so every particle
        // and both sounds share this one point.
        Vec3 hit = livingTarget.m_20182_().m_82520_(0, livingTarget.m_20206_() * 0.88d, 0);

        charcoalCloud(server, hit, 40, 0.26d);

        server.m_8767_(ParticleTypes.f_123759_, hit.f_82479_, hit.f_82480_, hit.f_82481_, 8, 0.14d, 0.08d, 0.14d, 0.02d);
        server.m_8767_(ParticleTypes.f_123797_, hit.f_82479_, hit.f_82480_, hit.f_82481_, 28, 0.38d, 0.2d, 0.38d, 0.035d);

        server.m_6263_(
                null,
                hit.f_82479_,
                hit.f_82480_,
                hit.f_82481_,
                SoundEvents.f_12313_,
                SoundSource.PLAYERS,
                0.32f,
                1.45f);
        server.m_6263_(
                null,
                hit.f_82479_,
                hit.f_82480_,
                hit.f_82481_,
                SoundEvents.f_144242_,
                SoundSource.BLOCKS,
                0.55f,
                1.25f);
    }

    /** Spawns the cloud one particle at a time, each with its own random spread and speed. */
    private static void charcoalCloud(ServerLevel level, Vec3 center, int count, double spread) {
        for (int i = 0; i < count; i++) {
            // For each particle, the x and z offsets fall in spread × [−0.5, 0.5) and the y offset
            // in spread × [0, 0.55). With a spread of 0.26, x and z stay within ±0.13 and y stays
            // between 0 and 0.143, while the speed ranges from 0.065 up to 0.1.
            level.m_8767_(
                    CHARCOAL_DUST,
                    center.f_82479_,
                    center.f_82480_,
                    center.f_82481_,
                    1,
                    spread * (level.f_46441_.m_188500_() - 0.5d),
                    spread * (level.f_46441_.m_188500_() * 0.55d),
                    spread * (level.f_46441_.m_188500_() - 0.5d),
                    0.065d + level.f_46441_.m_188500_() * 0.035d);
        }
    }
}
