/*
 * Defines the onyxium_tinkerer:umbral_darkness damage-type key, tests sources against it, and
 * builds sources of that type with the attacker as both entities. It also raises a raw amount so
 * that part of what armor would absorb is added back.
 */
package com.jalvarex.compat;

import com.jalvarex.balance.JalvaRexConfigScaling;
import com.jalvarex.util.CombatDamageUtil;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Umbral Darkness damage type and its armor-penetration helper.
 */
public final class UmbralDarknessCompat {

    public static final ResourceKey<DamageType> TYPE = ResourceKey.m_135785_(
            Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("onyxium_tinkerer", "umbral_darkness"));

    public static boolean is(DamageSource source) {
        return source.m_276093_(TYPE);
    }

    public static float withArmorPenetration(LivingEntity target, float rawAmount) {
        float direct = CombatDamageUtil.estimateDamageAfterArmor(target, rawAmount);
        // Example: raw 10 with an after-armor estimate of 6 leaves 4 taken by armor, and a
        // penetration factor of 0.5 gives 10 + 4 × 0.5 = 12. The clamp stops an estimate above the
        // raw amount from lowering the result.
        float ignoredByArmor = Math.max(0.0f, rawAmount - direct);
        return rawAmount + ignoredByArmor * JalvaRexConfigScaling.umbralDarknessArmorPenetration();
    }

    public static DamageSource source(Level level, LivingEntity attacker) {
        Holder.Reference<DamageType> holder = level.m_9598_()
                .m_175515_(Registries.f_268580_)
                .m_246971_(TYPE);
        return new DamageSource(holder, attacker, attacker);
    }

    private UmbralDarknessCompat() {
    }
}
