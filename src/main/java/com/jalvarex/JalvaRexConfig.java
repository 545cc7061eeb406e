package com.jalvarex;

import net.minecraftforge.common.ForgeConfigSpec;

/** Common TOML config — durability costs and Onyxium trait rebalancing via ratios. */
public final class JalvaRexConfig {
    public static final ForgeConfigSpec COMMON_SPEC;

    /** Multiplies durability cost for every Super-Critical level (1.0 = default 3/2/1). */
    public static final ForgeConfigSpec.DoubleValue SUPER_CRIT_DURABILITY_COST_RATIO;
    /** Multiplies hidden armor penetration from Tinkerer umbral darkness only (Voile umbral, Griffe). */
    public static final ForgeConfigSpec.DoubleValue UMBRAL_DARKNESS_ARMOR_PENETRATION_RATIO;
    /** Multiplies Umbral Veil retaliation damage (1.0 = default balance). */
    public static final ForgeConfigSpec.DoubleValue UMBRAL_VEIL_DAMAGE_RATIO;
    /** Multiplies armor durability cost per Umbral Veil proc (1.0 = default). */
    public static final ForgeConfigSpec.DoubleValue UMBRAL_VEIL_DURABILITY_COST_RATIO;
    /** When false, Shadow Claw has no 1s cooldown (can proc on every hit). */
    public static final ForgeConfigSpec.BooleanValue SHADOW_CLAW_COOLDOWN_ENABLED;
    /** Multiplies Shadow Claw bonus umbral darkness (1.0 = default balance). */
    public static final ForgeConfigSpec.DoubleValue SHADOW_CLAW_DAMAGE_RATIO;
    /** Multiplies tool durability cost per Shadow Claw proc (1.0 = default). */
    public static final ForgeConfigSpec.DoubleValue SHADOW_CLAW_DURABILITY_COST_RATIO;
    /** Multiplies Zombie Jackpot coin drop chance (1.0 = default). */
    public static final ForgeConfigSpec.DoubleValue JACKPOT_ZOMBIE_DROP_RATIO;
    /** Multiplies jackpot trigger chance on kills (1.0 = default). */
    public static final ForgeConfigSpec.DoubleValue JACKPOT_TRIGGER_RATIO;
    /** Multiplies mega jackpot chance when triggered (1.0 = default). */
    public static final ForgeConfigSpec.DoubleValue JACKPOT_MEGA_RATIO;
    /** Multiplies the rare loot pool threshold when triggered (1.0 = default). */
    public static final ForgeConfigSpec.DoubleValue JACKPOT_RARE_POOL_RATIO;
    /** Multiplies Nether Star weight inside the rare pool (1.0 = default). */
    public static final ForgeConfigSpec.DoubleValue JACKPOT_NETHER_STAR_WEIGHT_RATIO;

    static {
        // Each push opens a TOML section and must be matched by a pop, or later keys end up nested
        // inside it.
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();

        b.comment("Super-Critical trait — critical hits deal x3 damage (fixed).\n"
                        + "durabilityCostRatio scales durability lost per critical proc.")
                .push("super_critical");
        b.comment("Durability cost multiplier for all trait levels (1.0 = default).");
        // Range 0 to 100; 0 makes every Super-Critical proc cost no durability after rounding.
        SUPER_CRIT_DURABILITY_COST_RATIO = b.defineInRange("durabilityCostRatio", 1.0D, 0.0D, 100.0D);
        b.pop();

        b.comment("Tinkerer umbral darkness — used by Voile umbral and Griffe d'ombre only.\n"
                        + "armorPenetrationRatio scales hidden armor bypass (1.0 = 50%, same as base Onyxium).")
                .push("umbral_darkness");
        b.comment("Armor penetration multiplier (1.0 = 50% of blocked damage added back).");
        // The base is 0.50, so 1.0 gives 50%, 2.0 gives 100% and 3.0 gives 150%; nothing clamps
        // this product.
        UMBRAL_DARKNESS_ARMOR_PENETRATION_RATIO = b.defineInRange("armorPenetrationRatio", 1.0D, 0.0D, 100.0D);
        b.pop();

        b.comment("Umbral Veil armor trait — each piece lashes back with Tinkerer umbral darkness when struck.\n"
                        + "damageRatio scales retaliation; durabilityCostRatio scales armor wear on the piece that procs.")
                .push("umbral_veil");
        b.comment("Retaliation damage multiplier (1.0 = default).");
        // One ratio scales the retaliation fractions and both caps together, so the caps grow with
        // the damage.
        UMBRAL_VEIL_DAMAGE_RATIO = b.defineInRange("damageRatio", 1.0D, 0.0D, 100.0D);
        b.comment("Armor durability cost multiplier per proc (1.0 = default).");
        // The key repeats the super_critical key name; the section path keeps the two apart.
        UMBRAL_VEIL_DURABILITY_COST_RATIO = b.defineInRange("durabilityCostRatio", 1.0D, 0.0D, 100.0D);
        b.pop();

        b.comment("Shadow Claw upgrade — bonus umbral darkness damage on hit.\n"
                        + "cooldownEnabled toggles the 1s proc cooldown; damageRatio scales bonus damage;\n"
                        + "durabilityCostRatio scales tool durability per proc.")
                .push("shadow_claw");
        b.comment("If false, Shadow Claw can proc on every hit (no 1s cooldown).");
        SHADOW_CLAW_COOLDOWN_ENABLED = b.define("cooldownEnabled", true);
        b.comment("Damage multiplier (1.0 = default bonus values).");
        SHADOW_CLAW_DAMAGE_RATIO = b.defineInRange("damageRatio", 1.0D, 0.0D, 100.0D);
        b.comment("Tool durability cost multiplier per proc (1.0 = default).");
        SHADOW_CLAW_DURABILITY_COST_RATIO = b.defineInRange("durabilityCostRatio", 1.0D, 0.0D, 100.0D);
        b.pop();

        b.comment("Jackpot upgrade — zombie coin drops and bonus kill loot on Tinkers tools.\n"
                        + "Each ratio scales the matching default chance or weight (1.0 = default).")
                .push("jackpot");
        // Chance products are capped at 1.0, e.g. zombie drop 0.002 × 100 = 0.2, trigger 0.10 × 10
        // = 1.0 (certain).
        b.comment("Zombie Jackpot coin drop chance multiplier (base 0.002 at 1.0).");
        JACKPOT_ZOMBIE_DROP_RATIO = b.defineInRange("zombieDropRatio", 1.0D, 0.0D, 100.0D);
        b.comment("Kill trigger chance multiplier (base 0.10 at 1.0).");
        JACKPOT_TRIGGER_RATIO = b.defineInRange("triggerRatio", 1.0D, 0.0D, 100.0D);
        b.comment("Mega jackpot chance multiplier when triggered (base 0.001 at 1.0).");
        JACKPOT_MEGA_RATIO = b.defineInRange("megaRatio", 1.0D, 0.0D, 100.0D);
        b.comment("Rare loot pool threshold multiplier when triggered (base 0.10 at 1.0).");
        JACKPOT_RARE_POOL_RATIO = b.defineInRange("rarePoolRatio", 1.0D, 0.0D, 100.0D);
        b.comment("Nether Star weight multiplier inside the rare pool (base 0.07 at 1.0).");
        // Weight 0.07 × 15 = 1.05 is capped to 1.0, so ratios above about 14.3 change nothing.
        JACKPOT_NETHER_STAR_WEIGHT_RATIO = b.defineInRange("netherStarWeightRatio", 1.0D, 0.0D, 100.0D);
        b.pop();

        // Built only after every define and pop; keys defined after this line would not be part of
        // the spec.
        COMMON_SPEC = b.build();
    }

    private JalvaRexConfig() {
    }
}
