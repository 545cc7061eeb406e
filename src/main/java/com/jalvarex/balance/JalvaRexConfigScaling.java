/*
 * Turns the fixed defaults in JalvaRexBalance into live values by multiplying each one by its
 * matching JalvaRexConfig ratio. The config is read on every call and nothing is cached, so a
 * changed ratio applies on the next call. Durability costs are rounded to whole numbers and
 * floored at zero. Chances go through scaledChance and are capped at 1.0. Damage fractions, caps
 * and penetration are scaled with no upper bound.
 */
package com.jalvarex.balance;

import com.jalvarex.JalvaRexConfig;

/** Applies {@link JalvaRexConfig} ratios to balance constants. */
public final class JalvaRexConfigScaling {
    private JalvaRexConfigScaling() {
    }

    /**
     * Levels outside 1–3 fall to base 0 and cost nothing. For example, level 1 with ratio 1.5
     * gives round(3 × 1.5) = round(4.5) = 5.
     */
    public static int superCritDurabilityCost(int level) {
        int base = switch (level) {
            case 1 -> JalvaRexBalance.SUPER_CRIT_DURABILITY_COST_LEVEL_1;
            case 2 -> JalvaRexBalance.SUPER_CRIT_DURABILITY_COST_LEVEL_2;
            case 3 -> JalvaRexBalance.SUPER_CRIT_DURABILITY_COST_LEVEL_3;
            default -> 0;
        };
        return Math.max(0, (int) Math.round(base * JalvaRexConfig.SUPER_CRIT_DURABILITY_COST_RATIO.get()));
    }

    /** Hidden armor penetration from Tinkerer umbral darkness only (Voile umbral, Griffe d'ombre). */
    public static float umbralDarknessArmorPenetration() {
        // With ratio 2.0 this gives 0.50 × 2.0 = 1.0. Higher ratios exceed 1.0 because there is no
        // clamp here.
        return (float) (JalvaRexBalance.UMBRAL_DARKNESS_ARMOR_PENETRATION
                * JalvaRexConfig.UMBRAL_DARKNESS_ARMOR_PENETRATION_RATIO.get());
    }

    /**
     * One damage ratio scales all four Umbral Veil values, so the base fraction, the per-level
     * fraction and both cap terms move together.
     */
    public static float umbralVeilBaseFraction() {
        return (float) (JalvaRexBalance.UMBRAL_VEIL_BASE_FRACTION
                * JalvaRexConfig.UMBRAL_VEIL_DAMAGE_RATIO.get());
    }

    public static float umbralVeilPerLevelFraction() {
        return (float) (JalvaRexBalance.UMBRAL_VEIL_PER_LEVEL_FRACTION
                * JalvaRexConfig.UMBRAL_VEIL_DAMAGE_RATIO.get());
    }

    public static float umbralVeilCapBase() {
        return (float) (JalvaRexBalance.UMBRAL_VEIL_CAP_BASE
                * JalvaRexConfig.UMBRAL_VEIL_DAMAGE_RATIO.get());
    }

    public static float umbralVeilCapPerLevel() {
        return (float) (JalvaRexBalance.UMBRAL_VEIL_CAP_PER_LEVEL
                * JalvaRexConfig.UMBRAL_VEIL_DAMAGE_RATIO.get());
    }

    /**
     * Rounding means small ratios zero out wear. For example, ratio 0.4 gives round(0.4) = 0, so
     * no durability is lost per proc.
     */
    public static int umbralVeilArmorDurabilityCost() {
        return Math.max(0, (int) Math.round(JalvaRexBalance.UMBRAL_VEIL_ARMOR_DURABILITY_COST
                * JalvaRexConfig.UMBRAL_VEIL_DURABILITY_COST_RATIO.get()));
    }

    /**
     * All three Shadow Claw damage values share one ratio, so the bonus and its cap scale
     * together.
     */
    public static float shadowClawBonusAtFullHealth() {
        return (float) (JalvaRexBalance.SHADOW_CLAW_BONUS_AT_FULL_HEALTH
                * JalvaRexConfig.SHADOW_CLAW_DAMAGE_RATIO.get());
    }

    public static float shadowClawBonusPerMissingHp() {
        return (float) (JalvaRexBalance.SHADOW_CLAW_BONUS_PER_MISSING_HP
                * JalvaRexConfig.SHADOW_CLAW_DAMAGE_RATIO.get());
    }

    public static float shadowClawBonusCap() {
        return (float) (JalvaRexBalance.SHADOW_CLAW_BONUS_CAP
                * JalvaRexConfig.SHADOW_CLAW_DAMAGE_RATIO.get());
    }

    public static int shadowClawDurabilityCost() {
        return Math.max(0, (int) Math.round(JalvaRexBalance.SHADOW_CLAW_TOOL_DURABILITY_COST
                * JalvaRexConfig.SHADOW_CLAW_DURABILITY_COST_RATIO.get()));
    }

    /**
     * Caps the product at 1.0 so it stays a valid probability. For example, 0.10 × 20 = 2.0
     * becomes 1.0, while 0.002 × 100 = 0.2 passes through unchanged.
     */
    public static double scaledChance(double base, double ratio) {
        return Math.min(1.0D, base * ratio);
    }

    public static float jackpotZombieDropChance() {
        return (float) scaledChance(JalvaRexBalance.JACKPOT_ZOMBIE_COIN_CHANCE,
                JalvaRexConfig.JACKPOT_ZOMBIE_DROP_RATIO.get());
    }

    public static float jackpotTriggerChance() {
        return (float) scaledChance(JalvaRexBalance.JACKPOT_TRIGGER_CHANCE,
                JalvaRexConfig.JACKPOT_TRIGGER_RATIO.get());
    }

    public static float jackpotMegaChance() {
        return (float) scaledChance(JalvaRexBalance.JACKPOT_MEGA_CHANCE,
                JalvaRexConfig.JACKPOT_MEGA_RATIO.get());
    }

    public static float jackpotRareThreshold() {
        return (float) scaledChance(JalvaRexBalance.JACKPOT_RARE_THRESHOLD,
                JalvaRexConfig.JACKPOT_RARE_POOL_RATIO.get());
    }

    public static float jackpotNetherStarWeight() {
        return (float) scaledChance(JalvaRexBalance.JACKPOT_NETHER_STAR_IN_RARE_POOL,
                JalvaRexConfig.JACKPOT_NETHER_STAR_WEIGHT_RATIO.get());
    }
}
