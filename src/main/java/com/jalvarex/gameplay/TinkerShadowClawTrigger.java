/*
 * Suppresses back-to-back repeats of one hit. begin keeps only the last m_46467_ value, target
 * m_19879_ and player m_20148_, shared across all levels. It returns false when all three match,
 * and otherwise records them and returns true.
 */
package com.jalvarex.gameplay;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class TinkerShadowClawTrigger {

    private static long gameTime = -1L;
    @Nullable
    private static UUID playerId;
    private static int targetId;

    private TinkerShadowClawTrigger() {
    }

    public static boolean begin(ServerLevel level, Player player, LivingEntity target) {
        long time = level.m_46467_();
        int entityId = target.m_19879_();
        UUID uuid = player.m_20148_();
        // The initial null playerId makes the first call succeed.
        if (time == gameTime && entityId == targetId && uuid.equals(playerId)) {
            return false;
        }
        gameTime = time;
        targetId = entityId;
        playerId = uuid;
        return true;
    }
}
