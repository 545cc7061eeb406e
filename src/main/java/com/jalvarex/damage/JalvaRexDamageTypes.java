/*
 * Marks a damage source as secondary combat damage when it has the Umbral Darkness type or any
 * type in the onyxium_tinkerer:bypasses_on_hit tag. The Shadow Claw hurt handler returns early on
 * such sources.
 */
package com.jalvarex.damage;

import com.jalvarex.compat.UmbralDarknessCompat;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;

public final class JalvaRexDamageTypes {

    public static final TagKey<DamageType> BYPASSES_ON_HIT = TagKey.m_203882_(
            Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath(
                    "onyxium_tinkerer",
                    "bypasses_on_hit"));

    public static boolean isSecondaryCombatDamage(DamageSource source) {
        return UmbralDarknessCompat.is(source) || source.m_269533_(BYPASSES_ON_HIT);
    }

    private JalvaRexDamageTypes() {
    }
}
