// Stand-in for Minecraft 1.20.1: a player, with the attack strength the host sets.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private float attackStrength = 1.0F;

    public Player(Level level) {
        super(level, 1.8F, 20.0F);
    }

    public float m_36403_(float partialTick) {
        return attackStrength;
    }

    public void setAttackStrength(float value) {
        attackStrength = value;
    }
}
