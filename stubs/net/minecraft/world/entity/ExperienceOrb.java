// Stand-in for Minecraft 1.20.1: an experience orb.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(level, 0.5F);
        setPos(x, y, z);
    }
}
