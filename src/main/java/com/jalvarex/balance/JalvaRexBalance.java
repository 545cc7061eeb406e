package com.jalvarex.balance;

/**
 * Canonical TOML defaults (ratio 1.0). Live values use {@link com.jalvarex.JalvaRexConfig}
 * ratios in {@link JalvaRexConfigScaling}.
 */
public final class JalvaRexBalance {
    private JalvaRexBalance() {
    }

    // --- Super-Critical: fixed x3 multiplier (not configurable) ---
    public static final int SUPER_CRIT_DURABILITY_COST_LEVEL_1 = 3;
    /**
     * Cost falls as level rises: level 1 costs 3, level 2 costs 2, level 3 costs 1.
     */
    public static final int SUPER_CRIT_DURABILITY_COST_LEVEL_2 = 2;
    public static final int SUPER_CRIT_DURABILITY_COST_LEVEL_3 = 1;

    // --- Umbral Veil: armor retaliation ---
    public static final double UMBRAL_VEIL_BASE_FRACTION = 0.09D;
    public static final double UMBRAL_VEIL_PER_LEVEL_FRACTION = 0.065D;
    public static final double UMBRAL_VEIL_CAP_BASE = 2.75D;
    public static final double UMBRAL_VEIL_CAP_PER_LEVEL = 0.55D;
    /**
     * Scaled and rounded to an int, so small ratios can drop this to 0.
     */
    public static final int UMBRAL_VEIL_ARMOR_DURABILITY_COST = 1;

    // --- Tinkerer umbral darkness armor penetration (Voile + Griffe d'ombre) ---
    public static final double UMBRAL_DARKNESS_ARMOR_PENETRATION = 0.50D;

    // --- Shadow Claw: bonus umbral darkness ---
    public static final double SHADOW_CLAW_BONUS_AT_FULL_HEALTH = 1.00D;
    public static final double SHADOW_CLAW_BONUS_PER_MISSING_HP = 0.35D;
    public static final double SHADOW_CLAW_BONUS_CAP = 8.0D;
    public static final int SHADOW_CLAW_TOOL_DURABILITY_COST = 1;
    /**
     * 20 ticks is 1 second at the game's 20 ticks per second.
     */
    public static final int SHADOW_CLAW_COOLDOWN_TICKS = 20;

    // --- Jackpot: zombie coin drops (~0.2%, ~1 per 500 kills) and kill loot ---
    public static final double JACKPOT_ZOMBIE_COIN_CHANCE = 0.002D;
    public static final double JACKPOT_TRIGGER_CHANCE = 0.10D;
    public static final double JACKPOT_MEGA_CHANCE = 0.001D;

    /** Rare-pool split inside triggered kills. */
    public static final double JACKPOT_RARE_THRESHOLD = 0.10D;
    public static final double JACKPOT_NETHER_STAR_IN_RARE_POOL = 0.07D;
}
