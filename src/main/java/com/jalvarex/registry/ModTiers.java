/*
 * Supplies the Onyx tool tier as a fixed anonymous Tier, and register() places it in
 * TierSortingRegistry directly after NETHERITE. One value is derived from NETHERITE at call time,
 * and the repair ingredient is built from OnyxiumCompat.onyxIngot() on each request.
 */
package com.jalvarex.registry;

import com.jalvarex.compat.OnyxiumCompat;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.TierSortingRegistry;

/**
 * Custom {@link Tier} for the mod's Onyx materials, sorted above NETHERITE.
 */
public final class ModTiers {

    public static final ResourceLocation ONYX_TIER_ID =
            ResourceLocation.fromNamespaceAndPath("onyxium_tinkerer", "onyx");

    public static final Tier ONYX = new Tier() {
        @Override public int m_6609_() { return 2336; }
        @Override public float m_6624_() { return 10.0f; }
        @Override public float m_6631_() { return 5.5f; }
        // This value is read from NETHERITE on every call and raised by one, so it always stays
        // one step above it.
        @Override public int m_6604_() { return Tiers.NETHERITE.m_6604_() + 1; }
        @Override public int m_6601_() { return 15; }
        // A new Ingredient is created on each call from whatever OnyxiumCompat currently returns.
        @Override public Ingredient m_6282_() {
            return Ingredient.m_43929_(OnyxiumCompat.onyxIngot());
        }
    };

    /**
     * The flag is set only after registerTier returns, so if that call throws, a later call to
     * register() tries again.
     */
    private static boolean registered;

    /**
     * Registers the tier with {@code TierSortingRegistry}. Idempotent.
     */
    public static void register() {
        if (registered) return;
        // NETHERITE is the single tier this one sorts after, and the empty list means no tier is
        // declared above it.
        TierSortingRegistry.registerTier(ONYX, ONYX_TIER_ID, List.of(Tiers.NETHERITE), List.of());
        registered = true;
    }

    private ModTiers() {}
}
