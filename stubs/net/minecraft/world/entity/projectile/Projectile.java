// Stand-in for Minecraft 1.20.1: a projectile such as an arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
    protected Projectile(Level level) {
        super(level, 0.5F);
    }
}
