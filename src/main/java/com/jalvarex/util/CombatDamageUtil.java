package com.jalvarex.util;

import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.jetbrains.annotations.Nullable;

/**
 * Helpers for dealing damage without waiting out invulnerability time and for
 * estimating damage values after armor.
 */
public final class CombatDamageUtil {

    /**
     * Only armor and toughness go into the result; other reductions on the target are not counted.
     */
    public static float estimateDamageAfterArmor(LivingEntity target, float damage) {
        float armor = target.m_21230_();
        float toughness = (float)target.m_21133_(Attributes.f_22285_);
        return CombatRules.m_19272_(damage, armor, toughness);
    }

    public static boolean hurtNoInvulnerableTime(LivingEntity target, @Nullable LivingEntity attacker,
                                                 DamageSource source, float amount) {
        // Non-positive damage, or a target whose m_6084_() is false, returns false with f_19802_
        // untouched.
        if (amount <= 0.0F || !target.m_6084_()) return false;
        int prevIT = target.f_19802_;
        // This is cleared before the hit so m_6469_ does not reject it for invulnerability time. A
        // hit that lands keeps the value the hit set.
        target.f_19802_ = 0;
        boolean applied = target.m_6469_(source, amount);
        // Restore the previous invulnerability time if the hit was rejected
        if (!applied) target.f_19802_ = prevIT;
        return applied;
    }

    private CombatDamageUtil() {}
}
