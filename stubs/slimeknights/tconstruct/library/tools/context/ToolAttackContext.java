// Stand-in for Tinkers' Construct 3: what the host says of a melee attack.
package slimeknights.tconstruct.library.tools.context;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ToolAttackContext {
    private final LivingEntity attacker;
    private final Entity target;
    private final boolean critical;
    private final float criticalModifier;
    private final float baseDamage;

    /**
     * Takes only these five values, while the Tinkers' Construct context also carries the hand and
     * the attack cooldown.
     */
    public ToolAttackContext(LivingEntity attacker, Entity target, boolean critical, float criticalModifier, float baseDamage) {
        this.attacker = attacker;
        this.target = target;
        this.critical = critical;
        this.criticalModifier = criticalModifier;
        this.baseDamage = baseDamage;
    }

    public LivingEntity getAttacker() {
        return attacker;
    }

    public Entity getTarget() {
        return target;
    }

    public Level getLevel() {
        return attacker.m_9236_();
    }

    public boolean isCritical() {
        return critical;
    }

    public float getCriticalModifier() {
        return criticalModifier;
    }

    public float getBaseDamage() {
        return baseDamage;
    }
}
