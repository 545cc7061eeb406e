// Stand-in for Minecraft 1.20.1: a zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Only Minecraft's height of 1.95 and 20 health; no AI or attributes.
 */
public class Zombie extends LivingEntity {
    public Zombie(Level level) {
        super(level, 1.95F, 20.0F);
    }
}
