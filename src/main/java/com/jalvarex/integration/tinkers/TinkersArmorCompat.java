/*
 * Probes once, at class initialization, for two Tinkers' Construct hook classes and caches whether
 * both load, so every caller gets the same constant answer.
 */
package com.jalvarex.integration.tinkers;

/**
 * Detects whether the Tinkers' Construct hook classes used by armor modifiers are present.
 */
public final class TinkersArmorCompat {
    private static final boolean ARMOR_MODIFIER_HOOKS = detectArmorHooks();

    /**
     * A missing class or a linkage failure yields false, and both names must resolve for true.
     */
    private static boolean detectArmorHooks() {
        try {
            Class.forName("slimeknights.tconstruct.library.modifiers.hook.combat.DamageDealtModifierHook");
            Class.forName("slimeknights.tconstruct.library.modifiers.hook.behavior.AttributesModifierHook");
            return true;
        } catch (ClassNotFoundException | LinkageError ignored) {
            return false;
        }
    }

    public static boolean areArmorModifierHooksAvailable() {
        return ARMOR_MODIFIER_HOOKS;
    }

    private TinkersArmorCompat() {}
}
