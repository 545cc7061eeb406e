package com.jalvarex.gameplay;

import com.jalvarex.JalvaRexConfig;
import com.jalvarex.balance.JalvaRexBalance;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public final class ShadowClawCooldown {

    /**
     * Keyed by attacker UUID and shared across all levels. Entries are only ever overwritten,
     * never removed.
     */
    private static final Map<UUID, Long> LAST_PROC = new HashMap<>();

    private ShadowClawCooldown() {
    }

    public static boolean isReady(ServerLevel level, LivingEntity attacker) {
        if (!JalvaRexConfig.SHADOW_CLAW_COOLDOWN_ENABLED.get()) {
            return true;
        }
        Long last = LAST_PROC.get(attacker.m_20148_());
        // Ready once at least SHADOW_CLAW_COOLDOWN_TICKS m_46467_ units have passed since the last
        // markUsed. With the config off this is always true and nothing is recorded.
        return last == null || level.m_46467_() - last >= JalvaRexBalance.SHADOW_CLAW_COOLDOWN_TICKS;
    }

    public static void markUsed(ServerLevel level, LivingEntity attacker) {
        if (!JalvaRexConfig.SHADOW_CLAW_COOLDOWN_ENABLED.get()) {
            return;
        }
        LAST_PROC.put(attacker.m_20148_(), level.m_46467_());
    }
}
