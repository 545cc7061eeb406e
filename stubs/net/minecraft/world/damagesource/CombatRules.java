// Stand-in for Minecraft 1.20.1: the armour formula.
package net.minecraft.world.damagesource;

public final class CombatRules {
    public static float m_19272_(float damage, float armor, float toughness) {
        float reduction = Math.min(20.0F, Math.max(armor / 5.0F, armor - damage / (2.0F + toughness / 4.0F)));
        return damage * (1.0F - reduction / 25.0F);
    }

    private CombatRules() {
    }
}
